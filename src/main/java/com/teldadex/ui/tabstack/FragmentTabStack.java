/*
 * Holds the saved fragments of one tab as a last-in-first-out stack keyed by an int tab id, and
 * moves them to and from a Parcel. The writer emits the tab id, the count and then each
 * FragmentData from bottom to top, and the reader pushes them back in that order, so the top entry
 * is still on top after a round trip.
 */
package com.teldadex.ui.tabstack;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Stack;

public class FragmentTabStack implements Parcelable{
    protected int tabId;
    protected final Stack<FragmentData> fragments = new Stack<>();

    public FragmentTabStack(int tabId){
        this.tabId = tabId;
    }

    void push(FragmentData f){
        fragments.push(f);
    }
    /**
     * Returns null rather than throwing when the stack has no entries.
     */
    public FragmentData pop(){
        if (!isEmpty()) {
            return fragments.pop();
        }else{
            return null;
        }
    }

    public int size(){
        return fragments.size();
    }

    public boolean isEmpty(){
        return fragments.empty();
    }


    /* Parcelable */
    public static final Parcelable.Creator<FragmentTabStack> CREATOR = new Parcelable.Creator<FragmentTabStack>() {
        public FragmentTabStack createFromParcel(Parcel in) {
            return new FragmentTabStack(in);
        }

        public FragmentTabStack[] newArray(int size) {
            return new FragmentTabStack[size];
        }
    };

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(tabId);
        int size = size();
        parcel.writeInt(size);
        // Stack.get(0) is the bottom entry, so entries are written oldest first.
        for (int i=0; i<size; i++){
            fragments.get(i).writeToParcel(parcel, flags);
        }
    }

    protected FragmentTabStack(Parcel in) {
        tabId = in.readInt();
        int fragmentCount = in.readInt();
        for (int i=0; i<fragmentCount; i++){
            fragments.push( FragmentData.CREATOR.createFromParcel(in));
        }
    }
}
