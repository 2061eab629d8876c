// Stand-in for merged AndroidX code that TextReceiveContentListener implements (a receive-content
// listener); unreached.
package P;

import android.view.View;

public interface s_2 {
    f_2 a(View view, f_2 payload);
}
