package layout;

import android.view.View;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (RecyclerView: the bounds-check callback of a layout manager) */
public interface LayoutHelper {
    int getStart();

    int getEnd();

    View getChildAt(int index);

    int getDecoratedStart(View view);

    int getDecoratedEnd(View view);
}
