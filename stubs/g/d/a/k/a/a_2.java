/** Plain stand-in for PhotoMovie's movie listener; the stand-in player never calls it. */
package g.d.a.k.a;

public interface a_2 {

    void a();

    void b();

    void e();

    void h(int progress);

    void i();
}
