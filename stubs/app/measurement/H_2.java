/* Stands in for play-services-measurement's diagnostics logger under its minified name (unserved; also called Diagnostics): its log levels. */
package app.measurement;

import I4.b;

public class H_2 {
    public b t;
    public b u;
    public b v;
    public b w;
    public b x;
    public b y;
    public b z;
    public b A;
    public b B;
}
