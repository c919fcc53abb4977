/*
 * Builds NavDirections for the two actions leaving the messages screen: toMessageDetail carries an
 * int under "mesaj_id" and toWriteMessage a non-null String under "from". Each action keeps its
 * argument in a HashMap, copies it into a fresh Bundle on every getArguments call, and bases
 * equals, hashCode and toString on the action id and that one argument.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.teldadex.R;

import java.util.HashMap;

public abstract class MyMessagesFragmentDirections {
    public static ToMessageDetailAction toMessageDetail(int mesajId) {
        return new ToMessageDetailAction(mesajId);
    }

    public static ToWriteMessageAction toWriteMessage(String from) {
        return new ToWriteMessageAction(from);
    }

    public static class ToMessageDetailAction implements NavDirections {
        /**
         * Holds only mesaj_id, which the constructor always puts, so getMesajId's unboxing never
         * meets a missing key.
         */
        private final HashMap arguments;

        private ToMessageDetailAction(int mesajId) {
            this.arguments = new HashMap();
            this.arguments.put("mesaj_id", Integer.valueOf(mesajId));
        }

        @Override
        public int getActionId() {
            return R.id.action_myMessagesFragment_to_messageDetailFragment;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle on each call, so a caller changing it does not touch this action.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("mesaj_id")) {
                bundle.putInt("mesaj_id", ((Integer) this.arguments.get("mesaj_id")).intValue());
            }
            return bundle;
        }

        public int getMesajId() {
            return ((Integer) this.arguments.get("mesaj_id")).intValue();
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToMessageDetailAction toMessageDetailAction = (ToMessageDetailAction) obj;
            if (this.arguments.containsKey("mesaj_id") != toMessageDetailAction.arguments.containsKey("mesaj_id")) {
                return false;
            }
            // Both constructors put mesaj_id, so the key check above passes for any two instances
            // and this value comparison decides.
            if (getMesajId() != toMessageDetailAction.getMesajId()) {
                return false;
            }
            if (getActionId() != toMessageDetailAction.getActionId()) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            // Example: mesajId 5 gives (5 + 31) * 31 = 1116, plus the action id; large ids
            // overflow int and wrap silently.
            return ((getMesajId() + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionMyMessagesFragmentToMessageDetailFragment(actionId=" + getActionId() + "){mesajId=" + getMesajId() + "}";
        }
    }

    public static class ToWriteMessageAction implements NavDirections {
        private final HashMap arguments;

        private ToWriteMessageAction(String from) {
            this.arguments = new HashMap();
            // from must be non-null: null throws IllegalArgumentException before the action
            // exists, so getFrom returns non-null for any built action.
            if (from != null) {
                this.arguments.put("from", from);
                return;
            }
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
        }

        @Override
        public int getActionId() {
            return R.id.action_myMessagesFragment_to_writeMessageFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("from")) {
                bundle.putString("from", (String) this.arguments.get("from"));
            }
            return bundle;
        }

        public String getFrom() {
            return (String) this.arguments.get("from");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }

            if (object == null || getClass()!= object.getClass()) {
                return false;
            } else {
                ToWriteMessageAction toWriteMessageAction = (ToWriteMessageAction) object;

                if (this.arguments.containsKey("from")!= toWriteMessageAction.arguments.containsKey("from")) {
                    return false;
                } else {
                    // Compares from null-safely, though with the constructor's check both sides
                    // are non-null.
                    if (getFrom() != null) {
                        if (!getFrom().equals(toWriteMessageAction.getFrom())) {
                            return false;
                        }
                    } else if (toWriteMessageAction.getFrom()!= null) {
                        return false;
                    }

                    if (getActionId() != toWriteMessageAction.getActionId()) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            // Example: from "x" has hashCode 120, giving (120 + 31) * 31 = 4681 plus the action
            // id; a null from would count as 0.
            return (((getFrom() != null ? getFrom().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionMyMessagesFragmentToWriteMessageFragment(actionId=" + getActionId() + "){from=" + getFrom() + "}";
        }
    }
}
