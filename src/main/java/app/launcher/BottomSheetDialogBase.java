/*
 * Shows subclass content inside a Material bottom sheet, above a dimming view, with both views
 * added to the host's dialog container. The constructor inflates and attaches the dim view and the
 * sheet root. It requires the content's layout params to carry a BottomSheetBehavior, and starts
 * that behavior hidden. onGlobalLayout marks the dialog shown and schedules a SheetTask.
 * updateSheetState moves a settling or hidden sheet to expanded or collapsed, and makes the dim
 * view opaque once the sheet rests in either of those states. dismiss hides the sheet, and
 * removeViews detaches both views exactly once.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogDismissView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public abstract class BottomSheetDialogBase extends BaseDialog {

	public static final SheetDialogCompanion Companion = new SheetDialogCompanion();
	public final DialogDismissView backgroundDimView;
	public final ViewGroup contentView;
	public final BottomSheetBehavior sheetBehavior;
	public final ViewGroup sheetRoot;
	public final int themeRes;
	public boolean isCancelled;
	public boolean isDetached;
	public boolean isDismissing;
	public boolean isLayerHardware;
	public boolean isShown;

	public BottomSheetDialogBase(ActivityHost activityHost, BasePresenter rootPresenter, TitleConfig context, int theme) {
		super(activityHost, rootPresenter, context);

		this.themeRes = theme;
		View inflater = layoutInflater.inflate(R.layout.dialog_background_dimm, activityHost.getDialogContainer(), false);

		DialogDismissView dismissView = (DialogDismissView) inflater;
		this.backgroundDimView = dismissView;
		View sheetRootView = layoutInflater.inflate(R.layout.dialog_sheet_root, activityHost.getDialogContainer(), false);

		ViewGroup root = (ViewGroup) sheetRootView;
		// The dim view is added before the sheet root, so the sheet root is drawn on top of it.
		activityHost.getDialogContainer().addView(this.backgroundDimView);
		activityHost.getDialogContainer().addView(root);
		// The dim view starts fully transparent; only updateSheetState raises its alpha to 1.
		dismissView.setAlpha(0f);
		root.setOnClickListener(new DialogClickListener(0, this));
		this.sheetRoot = root;
		// The subclass builds the content after sheetRoot is assigned; the checks below throw
		// unless its params are CoordinatorLayout params holding a BottomSheetBehavior.
		this.contentView = createContentView();
		this.isLayerHardware = true;

		ViewGroup content = this.contentView;
		ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
		if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
			CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
			if (behavior instanceof BottomSheetBehavior) {
				var bottomSheetBehavior = (BottomSheetBehavior) behavior;
				// Start hidden; the sheet is opened once the layout is ready.
				bottomSheetBehavior.setState(5);
				bottomSheetBehavior.setHideable(true);
				SingleHolder sheetCallback = new SingleHolder(this);
				bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
				this.sheetBehavior = bottomSheetBehavior;
				((ActivityHost) activityHost)
					.getInputMethodManager()
					.hideSoftInputFromWindow(this.contentView.getWindowToken(), 0);
			} else {
				throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
			}
		} else {
			throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
		}
	}

	/**
	 * Layer type 0 is View.LAYER_TYPE_NONE, so both views drop their hardware layers and the flag
	 * records that.
	 */
	public void clearLayers() {
		this.contentView.setLayerType(0, null);
		this.backgroundDimView.setLayerType(0, null);
		this.isLayerHardware = false;
	}

	public boolean hasChildDelegate() {
		return false;
	}

	/**
	 * This may run only once; a second call throws IllegalStateException. dismiss checks
	 * isDetached so it does not trigger that exception itself.
	 */
	public void removeViews() {
		if (!this.isDetached) {
			ActivityHost activityHost = host;
			activityHost.getDialogContainer().removeView(this.sheetRoot);
			activityHost.getDialogContainer().removeView(this.backgroundDimView);
			this.isDetached = true;
		} else {
			throw new IllegalStateException("Check failed.".toString());
		}
	}

	/**
	 * Nothing happens until onGlobalLayout has set isShown, or once the dialog is dismissing or
	 * cancelled. A settling (2) or hidden (5) sheet is sent to expanded (3) when isFullscreen is
	 * true, otherwise to collapsed (4). For example, hidden with false gives setState(4). An
	 * expanded or collapsed sheet only gets full dim alpha, and dragging or other states are left
	 * alone.
	 */
	public final void updateSheetState(boolean isFullscreen) {
		if (!this.isDismissing && !this.isCancelled && this.isShown) {
			BottomSheetBehavior behavior = this.sheetBehavior;
			var state = behavior.getState();

			if (state != 2 && state != BottomSheetBehavior.STATE_HIDDEN) {
				if (state == 3 || state == 4) {
					this.backgroundDimView.setAlpha(1f);
					return;
				}
				return;
			}

			behavior.setState(isFullscreen ? 3 : 4);
		}
	}

	public View getContentView() {
		return this.contentView;
	}

	@Override
	public final int getTheme() {
		return this.themeRes;
	}

	@Override
	public void dismiss() {
		// dismiss is allowed once; a repeat call throws IllegalArgumentException. isDismissing is
		// set so that updateSheetState stops reopening the sheet.
		if (!this.isDismissing) {
			super.dismiss();
			this.isDismissing = true;
			var behavior = this.sheetBehavior;
			// A visible sheet is animated to hidden and a SheetTask is posted on sheetRoot 200 ms
			// later. An already hidden sheet has its views removed at once instead.
			if (behavior.getState() != 5) {
				behavior.setState(5);
				SheetTask removeTask = new SheetTask(0, this);
				TaskRunnable hidingTask = new TaskRunnable(4, removeTask);
				ViewAnimationHelper.postDelayed(this.sheetRoot, hidingTask, 200L);
			} else if (!this.isDetached) {
				removeViews();
			}
		} else {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
	}

	@Override
	public final ViewGroup getSheetRoot() {
		return this.sheetRoot;
	}

	@Override
	public final void onGlobalLayout() {
		// isShown is set only after the superclass handles the layout; the SheetTask then waits on
		// sheetRoot through ViewInflater.runWhenReady.
		super.onGlobalLayout();
		this.isShown = true;
		SheetTask sheetUpdateTask = new SheetTask(1, this);
		ViewInflater.runWhenReady(this.sheetRoot, sheetUpdateTask);
	}
}
