/*
 * A named List<String> type that adds no members to ArrayList.
 */
package com.example.module_hzd_legal.data

class OptionBean : ArrayList<String>()
