/** Plain stand-in for PhotoMovie's grayscale filter: no GL shader. */
package g.d.a.f;

public class c extends d_2 {
}
