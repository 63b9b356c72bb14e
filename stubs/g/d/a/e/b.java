/** Plain stand-in for PhotoMovie's photo data: keeps the photo's path. */
package g.d.a.e;

public abstract class b {

    private final String path;

    protected b(String path) {
        this.path = path;
    }

    /** The photo's path. */
    public String e() {
        return path;
    }
}
