/*
 * Keeps up to maxSize reusable instances in a fixed array used as a stack: releases push at index
 * size, and acquire pops the newest one or returns null.
 */
package app.pool

class ObjectPool<T : Any>(maxSize: Int = 256) {

    private val pool: Array<Any?>
    var size = 0
        private set

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }

    @Suppress("UNCHECKED_CAST")
    fun acquire(): T? {
        return if (size > 0) {
            val lastIndex = size - 1
            val result = pool[lastIndex] as T
            // Clearing the slot stops the pool from holding an instance it has handed out.
            pool[lastIndex] = null
            size--
            result
        } else {
            null
        }
    }

    // Stores the instance without checking whether it is already pooled
    fun release(instance: T) {
            if (size < pool.size)
            {
                pool[size] = instance
                size++
            }
    }

    fun tryRelease(instance: T): Boolean {
        // A duplicate throws IllegalStateException, and a full pool returns false.
        check(!pool.any { it === instance }) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }

        return false

    }
}
