/** Plain stand-in for PhotoMovie's photo source: keeps the list of photos. */
package g.d.a.e;

import java.util.List;

public class d_2 {

    private final List<b> photos;

    public d_2(List<b> photos) {
        this.photos = photos;
    }

    /** The photos, as given (not copied). */
    public List<b> getPhotos() {
        return photos;
    }
}
