// Stand-in for the weather API server the app calls, which can't be had here: one place of its
// small place data (apiserver/places.json). For a scenic spot, adCode is the district it lies in
// and parent is that district's parent.
package apiserver;

public final class Place {
    public int adCode;
    public int parent;
    public String name;
    public double lng;
    public double lat;
    /** "province", "city", "district" or "scenic". */
    public String type;

    @Override
    public String toString() {
        return type + " " + adCode + " " + name + " (" + lng + "," + lat + ")";
    }
}
