/*
 * Room type converter that maps List<String> to and from a Gson JSON array string. A blank string
 * reads back as an empty list, and a null or empty list is written as a blank string rather than
 * "[]".
 */
package com.example.module_hzd_legal.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converter {

    @TypeConverter
    fun stringToList(jsonStr: String): List<String> {

        if (jsonStr.isBlank()){
            return ArrayList()
        }
        val listType = object : TypeToken<List<String>>(){}.type
        return Gson().fromJson(jsonStr, listType)
    }



    @TypeConverter
    fun listToString(list: List<String>?): String {

        if (list.isNullOrEmpty()){
            return ""
        }
        val gson= Gson()
        return gson.toJson(list)
    }
}
