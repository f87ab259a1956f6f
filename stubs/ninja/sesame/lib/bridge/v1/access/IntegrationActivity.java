package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Sesame bridge library, which no registry serves: the screen through which the
 * launcher asks the Sesame app to turn its integration on or off. It hands the request (its action and
 * extras) on to the Sesame app and closes.
 */
public class IntegrationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent forward = new Intent(request.getAction());
        forward.setPackage("ninja.sesame.app.edge");
        if (request.getExtras() != null) {
            forward.putExtras(request.getExtras());
        }
        try {
            startActivity(forward);
        } catch (ActivityNotFoundException e) {
            Log.w("SesameBridge", "The Sesame app can't take the integration request", e);
        }
        finish();
    }
}
