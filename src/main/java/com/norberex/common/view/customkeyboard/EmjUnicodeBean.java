/*
 * Holds two fixed tables of emoji code points, six for a short row and eighty for the main set,
 * and hands them out as Integer lists. Each list getter clears and refills one ArrayList kept in a
 * field and returns that same instance. A list taken earlier therefore changes when the getter is
 * called again.
 */
package com.norberex.common.view.customkeyboard;

import java.util.ArrayList;

public class EmjUnicodeBean {

    int[] upImjArray={0x1f604,0x1f923,0x1f60d,0x1f618,0x1f929,0x1f602};
    int[] imjArray= {0x1f603, 0x1f60d, 0x1f612, 0x1f633, 0x1f601, 0x1f618,
            0x1f609, 0x1f620, 0x1f61e, 0x1f625, 0x1f62d, 0x1f61d,
            0x1f621, 0x1f623, 0x1f614, 0x1f604, 0x1f637, 0x1f61a,
            0x1f613, 0x1f602, 0x1f60a, 0x1f622, 0x1f61c, 0x1f628,
            0x1f630, 0x1f632, 0x1f60f, 0x1f631, 0x1f62a, 0x1f616,
            0x1f60c, 0x1f47f, 0x1f47b, 0x1f385, 0x1f467, 0x1f466,
            0x1f469, 0x1f468, 0x1f436, 0x1f431, 0x1f44d, 0x1f44e,
            0x1f44a, 0x270a, 0x270c, 0x1f4aa, 0x1f44f, 0x1f448,
            0x1f446, 0x1f449, 0x1f447, 0x1f44c, 0x2764, 0x1f494,
            0x1f64f, 0x2600, 0x1f319, 0x1f31f, 0x26a1, 0x2601,
            0x2614, 0x1f341, 0x1f33b, 0x1f343, 0x1f457, 0x1f380,
            0x1f444, 0x1f339, 0x2615, 0x1f382, 0x1f559, 0x1f37a,
            0x1f50d, 0x1f4f1, 0x1f3e0, 0x1f697, 0x1f381, 0x26bd,
            0x1f4a3, 0x1f48e};

    /**
     * setImjArrayList swaps this instance, but the next getImjArrayList still clears it and
     * refills it from imjArray, so whatever was passed in is overwritten.
     */
    ArrayList<Integer> imjArrayList=new ArrayList<>();
    ArrayList<Integer> upImjArrayList=new ArrayList<>();

    /**
     * Rebuilds the list from the array on every call, so repeated calls on the same bean
     * return the same 80 entries.
     */
    public ArrayList<Integer> getImjArrayList() {
        imjArrayList.clear();
        for (int i=0;i<imjArray.length;i++){
            // After clear the list is empty, so inserting at i appends and keeps the array's
            // order.
            imjArrayList.add(i,imjArray[i]);
        }
        return  imjArrayList;
    }

    public void setImjArrayList(ArrayList<Integer> imjArrayList) {
        this.imjArrayList = imjArrayList;
    }

    /**
     * Same rule as the main list: every call rebuilds the six entries.
     */
    public ArrayList<Integer> getUpImjArray() {
        upImjArrayList.clear();
        for (int i=0;i<upImjArray.length;i++){
            upImjArrayList.add(i,upImjArray[i]);
        }
        return upImjArrayList;
    }

    public void setUpImjArray(int[] upImjArray) {
        this.upImjArray = upImjArray;
    }

    public int[] getImjArray() {
        return imjArray;
    }

    /**
     * A new array shows up in the list only on the next getImjArrayList call.
     */
    public void setImjArray(int[] imjArray) {
        this.imjArray = imjArray;
    }
}
