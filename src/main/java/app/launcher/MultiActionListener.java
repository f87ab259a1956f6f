package app.launcher;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class MultiActionListener implements ClickListener, InsetsListener, ResultCallback {
    public final int type;
    public final Object target;

    public MultiActionListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public void onActivityResult(ActivityResultParcel activityResultParcel) {
        switch (this.type) {
            case 2:
                FragmentHost lastHost = (FragmentHost) this.target;
                PendingItem lastItem = (PendingItem) lastHost.launchedFragments.pollLast();
                if (lastItem != null) {
                    HostedFragment lastFragment = lastHost.fragmentStore.findFragmentByWho(lastItem.who);
                    if (lastFragment != null) {
                        lastFragment.onActivityResult(lastItem.requestCode, activityResultParcel.resultCode, activityResultParcel.data);
                    }
                }
                return;
            default:
                FragmentHost firstHost = (FragmentHost) this.target;
                PendingItem firstItem = (PendingItem) firstHost.launchedFragments.pollFirst();
                if (firstItem != null) {
                    HostedFragment firstFragment = firstHost.fragmentStore.findFragmentByWho(firstItem.who);
                    if (firstFragment != null) {
                        firstFragment.onActivityResult(firstItem.requestCode, activityResultParcel.resultCode, activityResultParcel.data);
                    }
                }
                return;
        }
    }

    @Override // app.launcher.ClickListener
    public void onClick(IconItemViewHolder holder) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((TileActions) obj).customContentHolder.getClass();
                break;
            case 1:
                TileActions tileActions = (TileActions) obj;
                LauncherUtils.logEvent(tileActions.handler, "pref_help");
                LauncherUtils.openUrl(tileActions.context, "https://telegram.me/example_channel");
                break;
            default:
                View view = holder.itemView;
                FeatureSetting featureSetting = (FeatureSetting) obj;
                featureSetting.purchaseModel.invoke(view);
                break;
        }
    }

    @Override // app.launcher.InsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.type) {
            case 0:
                WindowInsetsCompat insets = windowInsetsCompat;
                int systemWindowInsetTop = insets.getSystemWindowInsetTop();
                InsetsAdjuster adjuster = (InsetsAdjuster) this.target;
                int adjustedTop = adjuster.computeTopInset(null, insets);
                if (systemWindowInsetTop != adjustedTop) {
                    int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
                    int systemWindowInsetRight = insets.getSystemWindowInsetRight();
                    int systemWindowInsetBottom = insets.getSystemWindowInsetBottom();
                    InsetsBuilderBase builder = Build.VERSION.SDK_INT >= 30 ? new InsetsBuilder30(insets) : Build.VERSION.SDK_INT >= 29 ? new InsetsBuilder29(insets) : new InsetsBuilder20(insets);
                    builder.setSystemWindowInsets(AlertComponent.of(systemWindowInsetLeft, adjustedTop, systemWindowInsetRight, systemWindowInsetBottom));
                    insets = builder.build();
                }
                WeakHashMap animatorMap = ViewTags.animatorMap;
                WindowInsets platformInsets = insets.toWindowInsets();
                if (platformInsets != null) {
                    WindowInsets appliedInsets = ViewInsetsHelper.onApplyWindowInsets(view, platformInsets);
                    if (!appliedInsets.equals(platformInsets)) {
                        insets = WindowInsetsCompat.toWindowInsetsCompat(view, appliedInsets);
                    }
                }
                return insets;
            default:
                WindowInsetsCompat coordinatorInsets = windowInsetsCompat;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                if (!ObjectUtils.equals(coordinatorLayout.mLastInsets, coordinatorInsets)) {
                    coordinatorLayout.mLastInsets = coordinatorInsets;
                    coordinatorLayout.mDrawStatusBarBackground = coordinatorInsets.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.mDrawStatusBarBackground && coordinatorLayout.getBackground() == null);
                    InsetsImpl impl = coordinatorInsets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap childAnimatorMap = ViewTags.animatorMap;
                            if (ViewFitsHelper.getFitsSystemWindows(childAt) && ((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return coordinatorInsets;
        }
    }

    @Override // app.launcher.ResultCallback
    public void onResult(Object obj) {
        if (this.type != 0) {
            onActivityResult((ActivityResultParcel) obj);
            return;
        }
        Map map = (Map) obj;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] grantResults = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            grantResults[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        FragmentHost fragmentHost = (FragmentHost) this.target;
        PendingItem pendingItem = (PendingItem) fragmentHost.launchedFragments.pollFirst();
        if (pendingItem != null) {
            fragmentHost.fragmentStore.findFragmentByWho(pendingItem.who);
        }
    }

    public void triggerAction() {
        ((ActionHost) this.target).controller.execute();
    }
}
