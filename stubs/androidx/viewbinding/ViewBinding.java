// Stand-in for androidx.databinding:viewbinding, which the registry doesn't serve: the one member
// that the generated bindings in com.norbero.app.databinding implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
