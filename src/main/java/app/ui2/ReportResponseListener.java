package app.ui2;

import org.json.JSONObject;

import y2.j_2;

final public class ReportResponseListener implements j_2.b_2 {
    @Override
    public final void a(Object obj) {
        String str = (String) obj;
        // Parse failures and a missing status field are swallowed, but the cast above sits outside
        // the try.
        try {
            new JSONObject(str).getInt("status");
        } catch (Exception unused) {
        }
    }
}
