/*
 * List view over the delegate list kept under key in a MultiValueMapBase. Every read first calls
 * refreshFromMap. Writes change the delegate, then adjust the root's size count. The list is then
 * stored into the map when it stops being empty, or removed when it becomes empty. Sublists and
 * iterators share the same root and key, so they update the same count.
 */
package ads.core;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class OwnedList extends WrappedCollection implements List {
   public final MultiValueMapBase root;

   @Override
   public final List subList(int var1, int var2) {
      this.refreshFromMap();
      MultiValueMapBase var4 = this.root;
      Object var6 = this.key;
      List var5 = ((List)this.delegate).subList(var1, var2);
      // A sublist records the outermost list as its ancestor rather than this list, so nested
      // sublists all point to one top-level view.
      WrappedCollection var7 = this.ancestor;
      if (var7 == null) {
         var7 = this;
      }

      return var5 instanceof RandomAccess
            ? new RandomAccessOwnedList(var4, var6, var5, var7)
            : new OwnedList(var4, var6, var5, var7);
   }

   public OwnedList(MultiValueMapBase var1, Object var2, List var3, WrappedCollection var4) {
      super(var1, var2, var3, var4);
      this.root = var1;
   }

   @Override
   public final void add(int var1, Object var2) {
      this.refreshFromMap();
      // Emptiness is sampled before inserting; only an add to a previously empty list stores it in
      // the map.
      boolean var3 = this.delegate.isEmpty();
      ((List)this.delegate).add(var1, var2);
      MultiValueMapBase.getAndIncrementSize(this.root);
      if (var3) {
         this.storeInMap();
      }
   }

   @Override
   public final boolean addAll(int var1, Collection var2) {
      // An empty collection returns false without touching the delegate, the count or the map.
      if (var2.isEmpty()) {
         return false;
      } else {
         int oldSize = this.size();
         boolean var4 = ((List)this.delegate).addAll(var1, var2);
         if (var4) {
            // The count grows by the delegate's actual size change. For example, 3 before and 5
            // after adds 2 to the root.
            int newSize = this.delegate.size();
            MultiValueMapBase.addToSize(this.root, newSize - oldSize);
            if (oldSize == 0) {
               this.storeInMap();
               var4 = true;
            }
         }

         return var4;
      }
   }

   @Override
   public final Object get(int var1) {
      this.refreshFromMap();
      return ((List)this.delegate).get(var1);
   }

   @Override
   public final int indexOf(Object var1) {
      this.refreshFromMap();
      return ((List)this.delegate).indexOf(var1);
   }

   @Override
   public final int lastIndexOf(Object var1) {
      this.refreshFromMap();
      return ((List)this.delegate).lastIndexOf(var1);
   }

   @Override
   public final ListIterator listIterator() {
      this.refreshFromMap();
      return new OwnerListIterator(this);
   }

   @Override
   public final ListIterator listIterator(int var1) {
      this.refreshFromMap();
      return new OwnerListIterator(this, var1);
   }

   @Override
   public final Object remove(int var1) {
      this.refreshFromMap();
      Object var2 = ((List)this.delegate).remove(var1);
      // The root count drops by one, and the list leaves the map if this removal emptied it.
      MultiValueMapBase.getAndDecrementSize(this.root);
      this.removeFromMapIfEmpty();
      return var2;
   }

   @Override
   public final Object set(int var1, Object var2) {
      this.refreshFromMap();
      return ((List)this.delegate).set(var1, var2);
   }
}
