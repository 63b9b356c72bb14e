/** Plain stand-in for PhotoMovie's snow filter: no GL shader. */
package g.d.a.f;

public class g_2 extends d_2 {
}
