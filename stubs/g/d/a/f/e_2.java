/** Plain stand-in for PhotoMovie's Kuwahara (watercolour) filter: no GL shader. */
package g.d.a.f;

public class e_2 extends d_2 {
}
