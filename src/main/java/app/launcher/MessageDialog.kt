package app.launcher

/**
 * A plain message dialog: the title [titleRes] (0 for none) over [message], closed with OK
 * ([ButtonResult.POSITIVE]). DialogManagerImpl builds it like its other builder lambdas.
 */
class MessageDialog(
    @JvmField val titleRes: Int,
    @JvmField val message: CharSequence
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        if (titleRes != 0) {
            builder.setTitle(builder.getText(titleRes))
        }
        builder.setMessage(message, false)
        builder.addOption(builder.getString(dralalio.launcher.R.string.button_okay), ButtonResult.POSITIVE)
    }
}
