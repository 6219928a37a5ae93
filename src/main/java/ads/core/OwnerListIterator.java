/*
 * Walks an OwnedList's delegate list, checking for concurrent modification before every step. When
 * an element is added, it keeps the root map's size count in step. If the owner was empty before
 * an add, it is stored back into the map afterwards.
 */
package ads.core;

import java.util.List;
import java.util.ListIterator;

public final class OwnerListIterator extends WrappedIterator implements ListIterator {
   public final OwnedList owner;

   public OwnerListIterator(OwnedList var1) {
      super(var1);
      this.owner = var1;
   }

   public OwnerListIterator(OwnedList var1, int index) {
      super(var1, ((List)var1.delegate).listIterator(index));
      this.owner = var1;
   }

   @Override
   public final void add(Object var1) {
      // Emptiness is read before the add because afterwards it is always false. An owner that was
      // empty gets storeInMap once it holds its first element, and the root count grows by one
      // either way.
      boolean var2 = this.owner.isEmpty();
      this.checkForComodification();
      ((ListIterator)this.delegate).add(var1);
      MultiValueMapBase.getAndIncrementSize(this.owner.root);
      if (var2) {
         this.owner.storeInMap();
      }
   }

   @Override
   public final boolean hasPrevious() {
      this.checkForComodification();
      return ((ListIterator)this.delegate).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      this.checkForComodification();
      return ((ListIterator)this.delegate).nextIndex();
   }

   @Override
   public final Object previous() {
      this.checkForComodification();
      return ((ListIterator)this.delegate).previous();
   }

   @Override
   public final int previousIndex() {
      this.checkForComodification();
      return ((ListIterator)this.delegate).previousIndex();
   }

   @Override
   public final void set(Object var1) {
      this.checkForComodification();
      ((ListIterator)this.delegate).set(var1);
   }
}
