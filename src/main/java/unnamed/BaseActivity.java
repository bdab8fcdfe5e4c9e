package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens: an AppCompat activity (Toolbar, fragments in a ViewPager). */
public class BaseActivity extends AppCompatActivity {
}
