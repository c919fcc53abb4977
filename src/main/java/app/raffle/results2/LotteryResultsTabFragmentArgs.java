/*
 * Navigation arguments for the lottery results tab, holding one required int, lotteryResultTypeId,
 * in a map. The constructor is private, so instances come only from fromBundle. fromBundle throws
 * IllegalArgumentException when the key is absent, so the getter's unboxing finds a value. equals
 * compares key presence and then the value; hashCode and toString use the value.
 */
package app.raffle.results2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LotteryResultsTabFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private LotteryResultsTabFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static LotteryResultsTabFragmentArgs fromBundle(Bundle bundle) {
        LotteryResultsTabFragmentArgs args = new LotteryResultsTabFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels its contents.
        bundle.setClassLoader(LotteryResultsTabFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("lotteryResultTypeId")) {
            // containsKey was checked, but a value of another type under this key still reads as 0
            // through getInt.
            args.arguments.put("lotteryResultTypeId", Integer.valueOf(bundle.getInt("lotteryResultTypeId")));
            return args;
        }

        throw new IllegalArgumentException("Required argument \"lotteryResultTypeId\" is missing and does not have an android:defaultValue");
    }

    public int getLotteryResultTypeId() {
        return ((Integer)this.arguments.get("lotteryResultTypeId")).intValue();
    }

    @Override
    public boolean equals(Object object) {
        if(this != object) {
            if(object == null) {
                return false;
            }

            if(this.getClass() != object.getClass()) {
                return false;
            }

            LotteryResultsTabFragmentArgs that = (LotteryResultsTabFragmentArgs)object;
            // A key present on one side only means the objects differ, without unboxing a missing
            // entry.
            if(this.arguments.containsKey("lotteryResultTypeId") != that.arguments.containsKey("lotteryResultTypeId")) {
                return false;
            }

            return this.getLotteryResultTypeId() == that.getLotteryResultTypeId();
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Derived from the id alone, so equal args hash alike: id 7 gives 38.
        return this.getLotteryResultTypeId() + 31;
    }

    @Override
    public String toString() {
        return "LotteryResultsTabFragmentArgs{lotteryResultTypeId=" + this.getLotteryResultTypeId() + "}";
    }
}
