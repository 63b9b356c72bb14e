/** Plain stand-in for PhotoMovie's emboss (cameo) filter: no GL shader. */
package g.d.a.f;

public class b extends d_2 {
}
