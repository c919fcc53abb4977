/*
 * Keeps one FragmentTabStack per tab in a list ordered by most recent use, with the front holding
 * the tab touched last. Pushing or popping for a tab first moves that tab's stack to the front,
 * popping its last entry drops the stack, and getCurrentTab pops from whichever stack is at the
 * front. saveState wraps the list in FragmentTabsState for a Parcel and restoreState appends the
 * parcelled stacks back.
 */
package com.teldadex.ui.tabstack;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FragmentTabsManager {
    private final LinkedList<FragmentTabStack> stacks = new LinkedList<>();

    /**
     * The stack stays in the list: it is moved to the front and returned, or null comes back when
     * no stack has this tab id.
     */
    protected FragmentTabStack removeStack(int tabId){
        int index = indexOfTab(tabId);
        if (index==-1){
            return null;
        }else{
            FragmentTabStack stack = stacks.get(index);
            moveToTop(index);
            return stack;
        }
    }

    protected int indexOfTab(int tabId){
        for (int i=0,c=stacks.size(); i<c; i++){
            if (stacks.get(i).tabId==tabId){
                return i;
            }
        }
        return -1;
    }



    /**
     * Pops the top entry of the front stack, so each call consumes one fragment; with two entries
     * on the front stack, two calls return both, the stack is dropped and the next call reads the
     * following stack.
     */
    public Pair getCurrentTab(){
        FragmentTabStack topStack = stacks.peek();
        if (topStack == null) return null;
        return (Pair.create(topStack.tabId, popFromStack(topStack)));
    }


    public FragmentData popFragment(int tabId){

        FragmentTabStack stack = removeStack(tabId);
        if (stack==null){
            return null;
        }else{
            return popFromStack(stack);
        }
    }

    protected FragmentData popFromStack(FragmentTabStack stack){
        FragmentData data = stack.pop();
        if (stack.isEmpty()){
            // empty stacks are removed from the list
            stacks.remove(stack);
        }
        return data;
    }

    protected void moveToTop(int index){
        if (index!=0) {
            FragmentTabStack stack = stacks.get(index);
            stacks.remove(index);
            // LinkedList.push inserts at index 0, the same position peek reads.
            stacks.push(stack);
        }
    }

    public void pushFragment(int tabId, FragmentData f) {
        FragmentTabStack stack = removeStack(tabId);
        if (stack==null){
            stack = new FragmentTabStack(tabId);
            stacks.push(stack);
        }
        stack.push(f);
    }

    public void restoreState(Parcelable parcel){
        if (parcel!=null) {
            FragmentTabsState state = (FragmentTabsState) parcel;
            // Stacks are appended after any already present rather than replacing them.
            stacks.addAll(state.tabStacks);
        }
    }


    public Parcelable saveState(){
        // The state wraps this live list without copying, so changes made before it is written to
        // a Parcel are included.
        return new FragmentTabsState(stacks);
    }

    static class FragmentTabsState implements Parcelable{

        final List<FragmentTabStack> tabStacks;
        public FragmentTabsState(List<FragmentTabStack> stacks){
            tabStacks = stacks;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            int size = tabStacks.size();
            parcel.writeInt(size);
            for (int i=0; i<size; i++){
                tabStacks.get(i).writeToParcel(parcel, flags);
            }
        }

        private FragmentTabsState(Parcel in) {
            int stackCount = in.readInt();
            tabStacks = new ArrayList<>(stackCount);
            for (int i=0; i<stackCount; i++){
                tabStacks.add(FragmentTabStack.CREATOR.createFromParcel(in));
            }
        }

        public static final Parcelable.Creator<FragmentTabsState> CREATOR = new Parcelable.Creator<FragmentTabsState>() {
            public FragmentTabsState createFromParcel(Parcel in) {
                return new FragmentTabsState(in);
            }

            public FragmentTabsState[] newArray(int size) {
                return new FragmentTabsState[size];
            }
        };

    }



}
