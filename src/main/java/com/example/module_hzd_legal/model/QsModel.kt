/*
 * Wraps the question-bank data access behind one view model: each method forwards straight to a
 * DAO, and every method that returns a Flow also applies flowOn(IO) so the query's upstream work
 * runs on the IO dispatcher. The fakaoDao comes from MyDataBase.getInstance, while the selection,
 * collection, rate, history and error DAOs all come from MyDataBase.getZW. Methods that return
 * plain values or Unit do no dispatcher switching, so they run on whatever thread calls them.
 */
package com.example.module_hzd_legal.model

import android.content.Context
import com.jtkj.common.mvvm.viewModel.BaseViewModel2
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class QsModel(context: Context) : BaseViewModel2(){
    /**
     * All six DAO fields are resolved once, when the model is constructed, and stay fixed for its
     * lifetime; the constructor's context is used only in these initializers.
     */
    val fakaoDao=com.example.module_hzd_legal.db.MyDataBase.getInstance(context).mFakaoDao()
    val selectDao=com.example.module_hzd_legal.db.MyDataBase.getZW(context).mSelectDao()
    val shouChangDao=com.example.module_hzd_legal.db.MyDataBase.getZW(context).mShouChangDao()
    val qsRateDao=com.example.module_hzd_legal.db.MyDataBase.getZW(context).mQsRateDao()
    val historyDao=com.example.module_hzd_legal.db.MyDataBase.getZW(context).mHistoryDao()
    val errorQsDao=com.example.module_hzd_legal.db.MyDataBase.getZW(context).mErrorQsDao()


    /**
     * flowOn(IO) moves only the upstream query onto IO; the collector keeps its own context, so UI
     * code can collect these flows on the main thread.
     */
    fun findLnztTypeList(): Flow<List<String>> {
        return fakaoDao.findTypeList().flowOn(IO)
    }
    fun findZnjzList(): Flow<List<com.example.module_hzd_legal.db.FakaoBean>> {
        return fakaoDao.findRandomList().flowOn(IO)
    }
    fun findZjlxTypeList(): Flow<List<String>> {
        return fakaoDao.findTypeList2().flowOn(IO)
    }
    fun findSjstList(): Flow<List<com.example.module_hzd_legal.db.FakaoBean>> {
        return fakaoDao.findRandomList2().flowOn(IO)
    }
    fun findByClassify(classify:String): Flow<List<com.example.module_hzd_legal.db.FakaoBean>>{
        return fakaoDao.getListByClassify(classify).flowOn(IO)
    }





    fun deleteByQuestion(question:String){
        selectDao.deleteByName(question)
    }
    fun findByquestion(question:String): com.example.module_hzd_legal.db.XuanBean {
        return selectDao.findByquestion(question)
    }

    fun insertSelect(xuanBean: com.example.module_hzd_legal.db.XuanBean){
        selectDao.insertSS(xuanBean)
    }

    /**
     * The four answer flags and isSelect are forwarded positionally, so a caller that swaps two
     * Boolean arguments updates the wrong option with no compile error.
     */
    fun updateByQuestion2(question:String,a1:Boolean,a2:Boolean,a3:Boolean,a4:Boolean,isSelect:Boolean){
        selectDao.updateByQuestion2(question,a1,a2,a3,a4,isSelect)
    }

    /**
     * The nullable return lets callers test whether a name is already collected before choosing
     * between deleteCollectByName and insertCollect.
     */
    fun findCollectByName(name:String): com.example.module_hzd_legal.db.ShouChangBean? {
        return shouChangDao.findByName(name)
    }
    fun deleteCollectByName(name:String){
        shouChangDao.deleteByName(name)
    }

    fun insertCollect(shouChangBean: com.example.module_hzd_legal.db.ShouChangBean){
        shouChangDao.insertSC(shouChangBean)
    }
    fun findAllCollectList(): Flow<List<com.example.module_hzd_legal.db.ShouChangBean>> {
        return shouChangDao.findAllCollectList().flowOn(IO)
    }

    fun insertHistory(historyBean: com.example.module_hzd_legal.db.HistoryBean){
        historyDao.insert(historyBean)
    }
    fun getHistoryBeanByTitle(title:String): com.example.module_hzd_legal.db.HistoryBean {
        return historyDao.findHistoryByTitle(title)
    }
    fun findAllHistoryList(): Flow<List<com.example.module_hzd_legal.db.HistoryBean>> {
        return historyDao.findAllHistoryList().flowOn(IO)
    }
    /**
     * The arguments are forwarded in the same order to the DAO, so date, counts and title must be
     * given exactly as declared here.
     */
    fun updateHistoryBean(date:String,totalNum:Int,correctNum:Int,title:String){
        historyDao.updateHistoryBean(date,totalNum, correctNum, title)
    }


    fun insertErrorQs(errorQsBean: com.example.module_hzd_legal.db.ErrorQsBean){
        errorQsDao.insert(errorQsBean)
    }
    fun getErrorQsBeanByType(type:String): com.example.module_hzd_legal.db.ErrorQsBean {
        return errorQsDao.findErrorQsByType(type)
    }
    fun findAllErrorQsBeanList(): Flow<List<com.example.module_hzd_legal.db.ErrorQsBean>> {
        return errorQsDao.findAllErrorList().flowOn(IO)
    }
    fun updateErrorQsBean(date:String,titleListStr:String,errorNum:Int,type:String){
        errorQsDao.updateErrorQsBean(date,titleListStr, errorNum, type)
    }

    fun findByType(type:String): Flow<List<com.example.module_hzd_legal.db.XuanBean>> {
        return selectDao.findByType(type).flowOn(IO)
    }
    /**
     * Unlike findByType, this returns a single snapshot on the caller's thread instead of a Flow
     * that runs on IO.
     */
    fun findByTypeNoFlow(type:String): List<com.example.module_hzd_legal.db.XuanBean> {
        return selectDao.findByTypeNoFlow(type)
    }
    fun getBeanByQuestion(question: String): com.example.module_hzd_legal.db.FakaoBean {
        return fakaoDao.getBeanByQuestion(question)
    }
    /**
     * Same lookup as getBeanByQuestion, but delivered as a Flow whose query runs on IO instead of
     * on the calling thread.
     */
    fun getBeanByQuestionWithFlow(question: String): Flow<com.example.module_hzd_legal.db.FakaoBean> {
        return fakaoDao.getBeanByQuestionWithFlow(question).flowOn(IO)
    }

    fun findQsRateBean(): com.example.module_hzd_legal.db.QsRateBean {
        return qsRateDao.findQsRateBean()
    }

    fun insertQsRateBean(qsRateBean: com.example.module_hzd_legal.db.QsRateBean){
        qsRateDao.insertQsRate(qsRateBean)
    }

    /**
     * The counters are passed as two total/correct pairs, totalNum1 with correct1 and totalNum2
     * with correct2, in that argument order.
     */
    fun updateQsRateBean(totalNum1:Int,totalNum2:Int,correct1:Int,correct2:Int){
        qsRateDao.updateQsRateBean(totalNum1,totalNum2,correct1,correct2)
    }
}
