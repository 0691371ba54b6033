package app.popup;

/**
 * The actions of an item popup's rows; PopupMenuAdapter calls one when its row is tapped.
 */
public interface PopupMenuListener {
    void onEditModeClick();

    void onEditClick();

    void onUninstallClick();

    void onRemoveClick();

    void onOpenClick();

    void onCancelClick();

    void onAppInfoClick();

    void onMoveClick();

    void onShowClick();

    void onHideClick();

    void onStoreClick();
}
