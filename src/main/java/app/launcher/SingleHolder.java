package app.launcher;

public final class SingleHolder {
    public final BottomSheetDialogBase context;

    public SingleHolder(BottomSheetDialogBase holder) {
        this.context =  holder;
    }
}
