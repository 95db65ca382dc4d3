package a3;

/** A favourite: the song's id, title and artist. */
public class b_2 {
    public final int hId;
    public final String lohateny, anarana;

    public b_2(int hId, String lohateny, String anarana) {
        this.hId = hId;
        this.lohateny = lohateny;
        this.anarana = anarana;
    }
}
