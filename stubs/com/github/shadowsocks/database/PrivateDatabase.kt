// Stand-in for the shadowsocks profile database (com.github.shadowsocks.database.PrivateDatabase),
// kept in memory.
package com.github.shadowsocks.database

object PrivateDatabase {
    val profileDao = ProfileDao()

    class ProfileDao internal constructor() {
        private val rows = mutableListOf<Profile>()

        /** Stores a copy and returns its new row id: one past the highest, so 1 on an empty table. */
        fun create(profile: Profile): Long {
            val id = (rows.maxOfOrNull { it.id } ?: 0L) + 1
            rows += profile.copy(id = id)
            return id
        }

        /** New copies on every call, in userOrder order, as a database read gives. */
        fun listAll(): List<Profile> = rows.sortedBy { it.userOrder }.map { it.copy() }

        fun deleteAll() = rows.clear()

        /** Null on an empty table. */
        fun nextOrder(): Long? = rows.maxOfOrNull { it.userOrder }?.plus(1)
    }
}
