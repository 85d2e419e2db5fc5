package technologies.mango.com.memorygame;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Copies each intent that an activity starts through a Parcel as it is started, as the system
 * does when the intent leaves the process, so that what the sender changes afterwards is not seen.
 */
@Implements(Instrumentation.class)
public class ParcelingInstrumentation extends ShadowInstrumentation {
    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread,
            IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return super.execStartActivity(who, contextThread, token, target, copy, requestCode, options);
    }
}
