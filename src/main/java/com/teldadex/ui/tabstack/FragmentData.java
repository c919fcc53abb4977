/*
 * Captures a fragment as its class name, argument bundle and optional saved instance state, so it
 * can be written to a Parcel and later rebuilt as a new fragment. captureFragment builds the
 * snapshot from a live fragment and createFragment turns it back into a fresh instance.
 * writeToParcel and the Parcel constructor must keep the same order: class name, bundle, a state
 * tag, then the state.
 */
package com.teldadex.ui.tabstack;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentData implements Parcelable {
    /**
     * Fully qualified name that createFragment uses to instantiate the fragment by reflection.
     */
    private final String className;
    private final Bundle arguments;
    /**
     * Null when the fragment was not added or saving failed; the rebuilt fragment then starts
     * without restored view state.
     */
    private final Fragment.SavedState savedState;

	public FragmentData(String className, Fragment.SavedState savedState, Bundle arguments) {
        this.className = className;
        this.savedState = savedState;
        this.arguments = arguments;
    }

    
    /**
     * The saved state is taken only when the fragment is added, so a fragment outside that case is rebuilt
     * from its class name and arguments alone.
     */
    public static FragmentData captureFragment(FragmentManager fm, Fragment fragment){
        Fragment.SavedState savedState = null;
        try{
            // if saving the state fails, it stays null
            if (fragment.isAdded()) savedState = fm.saveFragmentInstanceState(fragment);
        } catch (IllegalStateException e)
        {}

        return new FragmentData(fragment.getClass().getName(), savedState, fragment.getArguments());
    }
    
    public Fragment createFragment(Context context){
        // Fragment.instantiate needs a public no-argument constructor; state and arguments are
        // attached before the new instance is ever added, which setInitialSavedState requires.
        Fragment fragment = Fragment.instantiate(context, className);
        fragment.setInitialSavedState(savedState);
        fragment.setArguments(arguments);        
        return fragment;
    }
    
    /* Parcelable implementation */
    
    public static final Parcelable.Creator<FragmentData> CREATOR = new Parcelable.Creator<FragmentData>() {
        public FragmentData createFromParcel(Parcel in) {
            return new FragmentData(in);
        }

        public FragmentData[] newArray(int size) {
            return new FragmentData[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(className);
        parcel.writeBundle(arguments);
        // The int tag tells the reader which format follows: -1 no state, 0 a plain SavedState
        // written inline, 1 a subclass written with its class name through writeParcelable.
        if (savedState== null){
            parcel.writeInt(-1);
        } else if (savedState.getClass()==Fragment.SavedState.class){
            parcel.writeInt(0);
            savedState.writeToParcel(parcel, flags);
        } else{
            parcel.writeInt(1);
            parcel.writeParcelable(savedState, flags);
        }

    }


    protected FragmentData(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        className = in.readString();
        arguments = in.readBundle(cl);
        // Reads the tag written by writeToParcel; any other value means the parcel is out of step,
        // so it throws.
        switch (in.readInt()){
            case -1:
                savedState = null;
                break;
            case 0:
                savedState = Fragment.SavedState.CREATOR.createFromParcel(in);
                break;
            case 1:
                savedState = in.readParcelable(cl);
                break;
            default:
                throw new IllegalStateException();

        }

    }


}
