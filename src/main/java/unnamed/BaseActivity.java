/*
 * AppCompatActivity subclass that adds no behaviour of its own.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
