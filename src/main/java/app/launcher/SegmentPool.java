/*
 * Keeps per-thread-hashed stacks of recycled segments for reuse. Each bucket is an AtomicReference
 * to a list head; recycle and take claim a bucket by swapping in emptySegment as a lock marker and
 * release it by storing the new head, whose limit holds the list's total bytes.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
  public static final AtomicReference[] hashBuckets;
  public static final Segment emptySegment = new Segment(new byte[0], 0, 0, false);
  /**
   * Rounded down to a power of two so (bucketCount - 1) & threadId works as a mask: with 4
   * processors, 7 becomes 4, and thread id 10 maps to bucket 10 & 3 = 2.
   */
  public static final int bucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);

  static {
    int length = SegmentPool.bucketCount;
    AtomicReference[] buckets = new AtomicReference[length];
    for (int i = 0; i < length; i++) {
      buckets[i] = new AtomicReference();
    }
    hashBuckets = buckets;
  }

  public static final void recycle(Segment segment) {
    // Only a segment detached from any list may be pooled, and shared segments are not pooled at
    // all.
    if ((segment.next == null && segment.prev == null) == false) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    if (segment.shared) {
      return;
    }
    int bucketCount = SegmentPool.bucketCount;
    long id = Thread.currentThread().getId();
    int i = (int) ((bucketCount - 1) & id);
    AtomicReference atomicReference = hashBuckets[i];
    Segment empty = SegmentPool.emptySegment;
    Segment head = (Segment) atomicReference.getAndSet(empty);
    // Another thread holds the bucket, so the segment is dropped instead of waiting.
    if (head == empty) {
      return;
    }
    int headSize = head == null ? 0 : head.limit;
    // Each pooled segment adds 8192, so the eighth raises the total to 65536 and a ninth is turned
    // away.
    if (headSize >= 65536) {
      atomicReference.set(head);
      return;
    }
    segment.next = head;
    segment.pos = 0;
    segment.limit = headSize + 8192;
    atomicReference.set(segment);
  }

  public static final Segment take() {
    int bucketCount = SegmentPool.bucketCount;
    long id = Thread.currentThread().getId();
    int i = (int) ((bucketCount - 1) & id);
    AtomicReference atomicReference = hashBuckets[i];
    Segment andSet = (Segment) atomicReference.getAndSet(SegmentPool.emptySegment);
    if (andSet == emptySegment) {
      return new Segment();
    }
    // An empty bucket must be released by restoring null before allocating.
    if (andSet == null) {
      atomicReference.set(null);
      return new Segment();
    }
    Segment next = andSet.next;
    atomicReference.set(next);
    Segment taken = andSet;
    taken.next = null;
    taken.limit = 0;
    return andSet;
  }
}
