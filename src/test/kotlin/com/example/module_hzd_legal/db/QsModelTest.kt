/*
 * Reads the bundled question bank through QsModel and checks its categories, the id order within a
 * category, both random sets, the answer format, lookups that find nothing, and the single rate
 * row. Flow queries are read with now(), which blocks for the first emission and fails after ten
 * seconds. The other calls return directly.
 */
package com.example.module_hzd_legal.db

import com.example.module_hzd_legal.model.QsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import support.AppTest
import support.app

class QsModelTest : AppTest() {
    private fun <T> Flow<T>.now(): T = runBlocking { withTimeout(10_000) { first() } }

    @Test
    fun questionBankThroughQsModel() {
        val model = QsModel(app)

        // fakao.db asset: categories, a category in id order, both random sets, lookup by text.
        assertEquals(listOf("刑法", "民法", "行政法"), model.findLnztTypeList().now())
        assertEquals(listOf("刑法", "民法", "行政法"), model.findZjlxTypeList().now())
        val civil = model.findByClassify("民法").now()
        assertEquals(listOf(1, 2, 3, 4), civil.map { it.id })
        val all = model.findZnjzList().now()
        // Both random sets hold all twelve questions. They are compared as sets, so order is not
        // checked.
        assertEquals((1..12).toSet(), all.map { it.id }.toSet())
        assertEquals((1..12).toSet(), model.findSjstList().now().map { it.id }.toSet())
        // Options split on #, and the part before the first # is dropped, which must leave exactly
        // four options.
        assertTrue(all.all { it.options.split("#").drop(1).size == 4 && it.status == 0 })
        // A practice counts as 真题 or chapter practice by its first question: both kinds start one.
        assertEquals(setOf(true, false), listOf("刑法", "民法", "行政法").map { model.findByClassify(it).now()[0].f_scd == "真题" }.toSet())
        val q = civil[2]
        // The answer reads as QsResultActivity builds it from the marked options A, B and C.
        assertEquals(listOf("\"A\"", "\"B\"", "\"C\"").toString(), q.answer)
        assertEquals(q, model.getBeanByQuestion(q.question))
        assertEquals(q, model.getBeanByQuestionWithFlow(q.question).now())

        // Lookups that find no row give null.
        assertNull(model.getBeanByQuestion("没有这道题"))
        // findByquestion reads stored choices, not the bank, so a fresh database has no choice row
        // for q.
        assertNull(model.findByquestion(q.question))
        assertNull(model.findCollectByName("民法"))
        assertNull(model.getHistoryBeanByTitle("民法"))
        assertNull(model.getErrorQsBeanByType("刑法"))
        assertNull(model.findQsRateBean())

        // The single rate row: a second insert is ignored.
        model.insertQsRateBean(QsRateBean(totalNum1 = 4, correct1 = 3))
        model.insertQsRateBean(QsRateBean(totalNum2 = 9, correct2 = 9))
        // The stored row equals the first insert, so none of the second insert's values appear.
        assertEquals(QsRateBean(4, 0, 3, 0, 0), model.findQsRateBean())
    }
}
