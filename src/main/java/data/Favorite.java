/*
 * Immutable value holding what FavoriteDao.insert writes: the song's id as h_id, stored with its
 * title and artist.
 */
package data;

/** A favourite: the song's id, title and artist. */
public class Favorite {
    public final int hId;
    public final String lohateny, anarana;

    public Favorite(int hId, String lohateny, String anarana) {
        this.hId = hId;
        this.lohateny = lohateny;
        this.anarana = anarana;
    }
}
