package app.media.actions;

public final class HistorySaveAction implements nd.a_2 {
    public final int type;
    public final ConfigConstants.SourceController owner;

    public HistorySaveAction(ConfigConstants.SourceController sourceController, int i) {
        this.type = i;
        this.owner = sourceController;
    }

    @Override
    public final void run() {
        // Both cases perform the same insert, so the type set at construction does not change the
        // result.
        switch (this.type) {
            case 0:
                // The record is read when run executes, not at construction, so whatever history
                // the controller holds at that moment is what gets saved.
                ConfigConstants sourceController = this.owner.constants;
                sourceController.repository.dao.insertHistory(sourceController.history);
                return;
            default:
                ConfigConstants sourceController2 = this.owner.constants;
                sourceController2.repository.dao.insertHistory(sourceController2.history);
                return;
        }
    }
}
