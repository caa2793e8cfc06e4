/*
 * Caches child-view lookups for a row in the row view's tag, as a SparseArray keyed by view id, so
 * each id goes through findViewById only once per row view.
 */
package com.bravolia.map.adapter;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
   // ViewHolder：保存View的容器
   @SuppressWarnings("unchecked")
   public static <T extends View> T get(View view, int id) {
      //从view中取出holder
      SparseArray<View> holder = (SparseArray<View>)view.getTag();
      // The tag must be empty or already hold this cache, because any other tag object fails the
      // cast above.
      if (holder == null){
         holder = new SparseArray<>();
         view.setTag(holder);
      }
      View childView = holder.get(id);
      if (childView == null){
         childView = view.findViewById(id);
         holder.put(id, childView);
      }
      return (T)childView;
   }
}
