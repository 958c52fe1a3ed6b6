/*
 * Makes the TimeTable for a tag; FreshenerFactoryImpl builds its schedule on it.
 */
package com.anchorfree.freshener

interface TimeTableFactory {
    fun createTimetable(tag: String): TimeTable
}
