/** Plain stand-in for PhotoMovie's lookup-table filter: keeps which table was chosen; no GL shader. */
package g.d.a.f;

public class f_2 extends d_2 {

    /** Lookup tables. */
    public enum b {
        A, B, C, D, E
    }

    private final b lut;

    public f_2(b lut) {
        this.lut = lut;
    }
}
