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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QsModelTest {
    private fun <T> Flow<T>.now(): T = runBlocking { withTimeout(10_000) { first() } }

    @Test
    fun questionBankThroughQsModel() {
        val model = QsModel(RuntimeEnvironment.getApplication())
        MyDataBase.getZW(RuntimeEnvironment.getApplication()).clearAllTables() // outlives other tests

        // fakao.db asset: categories, a category in id order, both random sets, lookup by text.
        assertEquals(listOf("刑法", "民法", "行政法"), model.findLnztTypeList().now())
        assertEquals(listOf("刑法", "民法", "行政法"), model.findZjlxTypeList().now())
        val civil = model.findByClassify("民法").now()
        assertEquals(listOf(1, 2, 3, 4), civil.map { it.id })
        val all = model.findZnjzList().now()
        assertEquals((1..12).toSet(), all.map { it.id }.toSet())
        assertEquals((1..12).toSet(), model.findSjstList().now().map { it.id }.toSet())
        assertTrue(all.all { it.options.split("#").drop(1).size == 4 && it.status == 0 })
        assertTrue(all.any { it.f_scd == "真题" } && all.any { it.f_scd != "真题" })
        val q = civil[2]
        // The answer reads as QsResultActivity builds it from the marked options A, B and C.
        assertEquals(listOf("\"A\"", "\"B\"", "\"C\"").toString(), q.answer)
        assertEquals(q, model.getBeanByQuestion(q.question))
        assertEquals(q, model.getBeanByQuestionWithFlow(q.question).now())
        assertNull(model.getBeanByQuestion("没有这道题"))

        // Answer rows: insert, mark options, list by type, delete by title.
        assertNull(model.findByquestion(q.question))
        model.insertSelect(XuanBean(q.question, false, false, false, false, false, "民法"))
        model.updateByQuestion2(q.question, true, false, true, false, true)
        val row = model.findByquestion(q.question)
        assertEquals(listOf(true, false, true, false, true), listOf(row.A, row.B, row.C, row.D, row.isSelect))
        assertEquals(listOf(row), model.findByType("民法").now())
        assertEquals(listOf(row), model.findByTypeNoFlow("民法"))
        model.deleteByQuestion(q.question)
        assertNull(model.findByquestion(q.question))
        assertEquals(emptyList<XuanBean>(), model.findByTypeNoFlow("民法"))

        // Collections.
        model.insertCollect(ShouChangBean("民法"))
        assertEquals("民法", model.findCollectByName("民法")?.title)
        assertEquals(listOf("民法"), model.findAllCollectList().now().map { it.title })
        model.deleteCollectByName("民法")
        assertNull(model.findCollectByName("民法"))
        assertEquals(0, model.findAllCollectList().now().size)

        // History, found and updated by title.
        assertNull(model.getHistoryBeanByTitle("民法"))
        model.insertHistory(HistoryBean("民法", "2024-05-01", 4, 3))
        assertEquals(3, model.getHistoryBeanByTitle("民法").correctNum)
        model.updateHistoryBean("2024-05-02", 4, 4, "民法")
        assertEquals(listOf(HistoryBean("民法", "2024-05-02", 4, 4)), model.findAllHistoryList().now().map { it.copy(id = 0) })

        // Wrong-question groups, found and updated by type.
        assertNull(model.getErrorQsBeanByType("刑法"))
        model.insertErrorQs(ErrorQsBean("2024-05-01", "[\"题一\"]", 1, "刑法"))
        assertEquals(1, model.getErrorQsBeanByType("刑法").errorNum)
        model.updateErrorQsBean("2024-05-02", "[]", 0, "刑法")
        assertEquals(listOf(ErrorQsBean("2024-05-02", "[]", 0, "刑法")), model.findAllErrorQsBeanList().now().map { it.copy(id = 0) })

        // The single rate row: null before the first insert, a second insert is ignored.
        assertNull(model.findQsRateBean())
        model.insertQsRateBean(QsRateBean(totalNum1 = 4, correct1 = 3))
        model.insertQsRateBean(QsRateBean(totalNum2 = 9, correct2 = 9))
        assertEquals(QsRateBean(4, 0, 3, 0, 0), model.findQsRateBean())
        model.updateQsRateBean(4, 5, 3, 2)
        assertEquals(QsRateBean(4, 5, 3, 2, 0), model.findQsRateBean())
    }
}
