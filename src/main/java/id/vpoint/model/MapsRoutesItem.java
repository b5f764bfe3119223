package id.vpoint.model;

import java.io.Serializable;
import java.util.List;

public class MapsRoutesItem implements Serializable {
    /**
     * Explicitly null until filled by deserialization.
     */
    public List<String> warnings = null;
    public List<String> waypoint_order = null;
    public MapsBounds bounds;
    public String copyrights;
    public List<MapsLegsItem> legs;
    public MapsPoints overview_polyline;
    public String summary;
}
