package com.draretec.android.tplusnew.ui.dialog;

/**
 * Immutable description of an alert dialog: texts, button labels, type and id. Built with
 * {@link Builder}, e.g.
 * {@code new DialogParams.Builder().title(t).message(m).dgType(DialogType.DG_POS_ONLY).positive(ok).build()}.
 * Unset texts are null (a null button label leaves that button out) and the id defaults to 0.
 * These dialogs have no neutral button and are not cancelable: they close only through their
 * buttons.
 */
public class DialogParams {

    private final String title;
    private final String message;
    private final String positive;
    private final String negative;
    private final DialogType dgType;
    private final int dialogId;

    private DialogParams(Builder builder) {
        this.title = builder.title;
        this.message = builder.message;
        this.positive = builder.positive;
        this.negative = builder.negative;
        this.dgType = builder.dgType;
        this.dialogId = builder.dialogId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositive() {
        return positive;
    }

    public String getNegative() {
        return negative;
    }

    /**
     * Label of the neutral button: always null, since the builder offers none.
     */
    public String getNutral() {
        return null;
    }

    public DialogType getDgType() {
        return dgType;
    }

    public int getDialogId() {
        return dialogId;
    }

    /**
     * Always false: back key and outside touches do not close these dialogs.
     */
    public boolean isCancelable() {
        return false;
    }

    /**
     * Fluent builder; each setter returns the builder itself.
     */
    public static class Builder {
        private String title;
        private String message;
        private String positive;
        private String negative;
        private DialogType dgType;
        private int dialogId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder positive(String positive) {
            this.positive = positive;
            return this;
        }

        public Builder negative(String negative) {
            this.negative = negative;
            return this;
        }

        public Builder dgType(DialogType dgType) {
            this.dgType = dgType;
            return this;
        }

        public Builder dialogId(int dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public DialogParams build() {
            return new DialogParams(this);
        }
    }
}
