/*
 * Holds north-west and south-east MapPoint corners and prints them as Rectangle {[lon, lat],[lon,
 * lat]}, showing null for an unset corner.
 */
package fr.lordatix.services.map;

@Deprecated
public class Rectangle {

    public Rectangle() {
        super();
    }

    private MapPoint NWCorner;
    private MapPoint SECorner;

    public void setNWCorner(MapPoint NWCorner) {
        this.NWCorner = NWCorner;
    }

    public void setSECorner(MapPoint SECorner) {
        this.SECorner = SECorner;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Rectangle {");
        sb.append(this.NWCorner).append(",").append(this.SECorner).append("}");
        return sb.toString();
    }
}
