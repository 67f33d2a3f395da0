/*
 * Holds lookup tables that convert Chinese month names to zero-padded two-digit strings and back,
 * plus a list of motivational mottos.
 */
package com.zaltabex.module_nemt

/**
 * 月份对应数字map
 */
val monthValueMap = mapOf(
    "一月" to "01",
    "二月" to "02",
    "三月" to "03",
    "四月" to "04",
    "五月" to "05",
    "六月" to "06",
    "七月" to "07",
    "八月" to "08",
    "九月" to "09",
    "十月" to "10",
    "十一月" to "11",
    "十二月" to "12",
)

/**
 * Inverse of monthValueMap: looking up "03" gives "三月"; keys must be zero-padded, so "3" returns
 * null.
 */
val monthValueMap2 = mapOf(
    "01" to "一月",
    "02" to "二月",
    "03" to "三月",
    "04" to "四月",
    "05" to "五月",
    "06" to "六月",
    "07" to "七月",
    "08" to "八月",
    "09" to "九月",
    "10" to "十月",
    "11" to "十一月",
    "12" to "十二月",
)

/**
 * Declared with mutableListOf, so entries can be added or removed at runtime, unlike the two
 * read-only month maps.
 */
val mottoList = mutableListOf<String>(
    "成功往往在失败的隔壁",
    "我以为挫折磨难是锻炼意志增强能力的好机会",
    "立志欲坚不欲锐，成功在久不在速",
    "人若软弱就是自己最大的敌人；人若勇敢就是自己最好的朋友",
    "好高骛远一无所得，埋头苦干的获得知识",
    "我不怕千万人阻挡，只怕自己投降",
    "给自己一个目标，让生命为它燃烧",
    "对的那条路，往往最不好走",
    "经验是知识之父，记忆是知识之母",
    "如果要飞得高。就该把地平线忘掉",
    "不能天生丽质就只能天生励志",
    "我们渴望成功，首先要志在成功",
    "炫丽的彩虹，永远都在雨过天晴后",
    "只要你不回避与退缩，生命的掌声终会为你响起",
    "相信自己，相信一切，加油",
    "欲戴皇冠，必承其重",
    "不必因昨天的眼泪，湿了今天的太阳",
    "总要有一个人要赢，为什么不能是我",
    "牛不训不会耕，马不练不能骑",
    "你吃过的苦会照亮未来的路",
    "越努力，越幸运，若是不幸运，就一定是不够努力",
    "不负青春·逐梦未来"
)
