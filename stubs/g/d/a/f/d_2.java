/** Plain stand-in for PhotoMovie's base movie filter: no GL shader. */
package g.d.a.f;

public class d_2 {
}
