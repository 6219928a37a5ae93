/*
 * Base of the app's activities: an AppCompatActivity, so it is the lifecycle owner and view-model
 * store that the custom views take from their context.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
