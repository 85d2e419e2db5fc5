package technologies.mango.com.memorygame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shown once level 3 is completed: the whole game is done.
 */
public class SuccessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
    }
}
