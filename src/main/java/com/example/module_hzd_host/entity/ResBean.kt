/*
 * Holds two hard-coded, in-memory catalogues as top-level lists, with no network or storage
 * access: kclist of KcBean entries and zixunlist of ZiXun entries. Each entry is built from three
 * literal strings passed by position. The two constructors take those strings in different orders.
 * Because both lists are top-level vals, every reader in the module shares the same two instances.
 * Nothing here sorts or filters the entries, so list order is exactly the order written in this
 * file.
 */
package com.example.module_hzd_host.entity

/**
 * Each KcBean gets three positional arguments: a key beginning with "bilibili_", a display title,
 * and an image URL. Every URL in this list embeds that same key as a path segment, so a new entry
 * should repeat its key in both places. The list holds nine entries, and the first and seventh are
 * built from identical strings. A MutableList does not reject equal elements, so both stay in the
 * list and count toward its size and indices. Because the declaration is a val, only the reference
 * is fixed: add, remove or clear on kclist still changes what every reader sees.
 */
val kclist = mutableListOf<KcBean>(
    KcBean(
        "bilibili_BV14T41117HF",
        "2022法考延考主观5年精选真题推荐（瘦身版）",
        "https://ss.bscstorage.com/cooper-video/bilibili_BV14T41117HF/2tLTPf1fUFPM3yCbJ2RDIJWq1yAQ-OoP.png"
    ),
    KcBean(
        "bilibili_BV1nW4y187CX",
        "【李佳】行政法必背细节汇总【众合法考】",
        "https://ss.bscstorage.com/cooper-video/bilibili_BV1nW4y187CX/kYo-f40Sbb7sfWbp8UJiaAs3XUoV2L0o.png"
    ),
    KcBean(
        "bilibili_BV1oW4y1y7fH",
        "【字幕完结版】2022法考客观题【背诵卷】民法 众合法考 李建伟",
        "https://ss.bscstorage.com/cooper-video/bilibili_BV1oW4y1y7fH/Ab4wYCl9-HtE3SIVnvGVGs5xLWttiedl.png"
    ),
    KcBean(
        "bilibili_BV1fW4y1E7zs",
        "【字幕完结版】2023法考备考方法论 王潇",
        "https://ss.bscstorage.com/cooper-video/bilibili_BV1fW4y1E7zs/6MVHB3bnQ400Nu1V8fi7eA7p08n934aj.png"
    ),
    KcBean(
        "bilibili_BV1vV411T7JF",
        "法考2023年韩祥波私塾班民法精讲01",
        "https://ss.bscstorage.com/cooper-video/bilibili_BV1vV411T7JF/WTacLIUJNDZkCDibk8dY-lX-hO2HEEuB.png"
    ),
    KcBean(
        "bilibili_BV1RW411C78D",
        "中公法考(司法考试)-法考备考复习【精选篇】",
        "https://ss.bscstorage.com/cooper-video/bilibili_BV1RW411C78D/GT-JwDYk2kikp9Gu09UQNpiTi2ogUNsD.png"
    ),
    KcBean(
        "bilibili_BV14T41117HF",
        "2022法考延考主观5年精选真题推荐（瘦身版）",
        "https://ss.bscstorage.com/cooper-video/bilibili_BV14T41117HF/2tLTPf1fUFPM3yCbJ2RDIJWq1yAQ-OoP.png"
    ),
    KcBean(
        "bilibili_BV1rT4y1r74U",
        "【字幕完结版】2022法考客观题【真金题】商经知 众合法考郄鹏恩",
        "https://ss.bscstorage.com/cooper-video/bilibili_BV1rT4y1r74U/ZEoi6GcMcmrT5PKrojNGKH3jjr-aOk0J.png"
    ),
    KcBean(
        "bilibili_BV19g4y1N7Zp",
        "【徐光华】2023年法考刑法客观模拟150题免费课",
        "https://ss.bscstorage.com/cooper-video/bilibili_BV19g4y1N7Zp/9dLk3hB3gJ2lmca_9Wo0KCyYXhK6ruIE.png"
    )
)

/**
 * ZiXun takes its strings in a different order from KcBean: first an article link on
 * mp.weixin.qq.com, then an image URL, then the title. Copying a KcBean entry's layout here would
 * put the title where the link belongs, and the compiler would not catch it, since all three are
 * strings. Some entries share values. The sixth and seventh are identical, and another adjacent
 * pair has the same link and title but different image URLs. All of them are kept, so equal links
 * do not identify a single position. As with kclist, the list stays mutable through this shared
 * val, and its order is the written order.
 */
val zixunlist = mutableListOf<ZiXun>(
    ZiXun(
        "https://mp.weixin.qq.com/s/B4_Nn-rmjlaORtkUh-hSzQ",
        "http://bsy-ijj-video.ijianji.cn/EA4tHD8bCsU4Z9G8bxhPL5KB.jpg",
        "法治资讯 | 历时8年！中国乔丹侵权案终审宣判！"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/nVXRlEWKltkRjSGegAW5wg",
        "http://bsy-ijj-video.ijianji.cn/JBRMJNUhYFBgjLuQA3v8gvV3.jpg",
        "【国晖资讯】大力弘扬宪法精神，建设社会主义法治文化"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/Hda42hfxyKZhvNcu_WZwVw",
        "http://bsy-ijj-video.ijianji.cn/Gfasmigrhqw33ZPrfEScneeZ.jpg",
        "法治快讯丨全部下架！彻底凉凉！"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/qLWg3bdVpJlGzImxR5LyFw",
        "http://bsy-ijj-video.ijianji.cn/aADVMcdcAhpmf8c2ZYzZkGcW.jpg",
        "【法治资讯】一起学习《反有组织犯罪法》（三）"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/8L2N-MQloMMX0SpWnZjkaw",
        "http://bsy-ijj-video.ijianji.cn/SCM6wxYCWw4QxMuSDVfyPozN.jpg",
        "普法动态集锦 | 近期各区普法宣传都有哪些新鲜事？快来看!"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/dsrkgoIVet_s_HEqin5X8g",
        "http://bsy-ijj-video.ijianji.cn/6EeBs2FmTHa87hDjgkwEvLh3.jpg",
        "法治资讯 | 本周热点法治资讯汇总"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/dsrkgoIVet_s_HEqin5X8g",
        "http://bsy-ijj-video.ijianji.cn/6EeBs2FmTHa87hDjgkwEvLh3.jpg",
        "法治资讯 | 本周热点法治资讯汇总"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/s5trDjASyfeFSP4RRTaOWA",
        "http://bsy-ijj-video.ijianji.cn/8xSXcQABqt9VBamLR3DJYz7n.jpg",
        "法治快讯丨“开国少将被造谣成叛徒”案宣判！"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/7APx5whv0B3fxoXn2hI0jw",
        "http://bsy-ijj-video.ijianji.cn/3ZAFESUMarRhuFmtRi8kxcAh.jpg",
        "法治百科·普法词条|一夫一妻制"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/NXdIY91bc8BFYX8pYzO7hQ",
        "http://bsy-ijj-video.ijianji.cn/AysuADaBopaUrRjXLDH4iSm9.jpg",
        "法治百科·普法词条|遗产继承"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/5Cq-dItQfoL3Up7Z-dEsxQ",
        "http://bsy-ijj-video.ijianji.cn/ZBYZRGt9aM4anKTcawruniwx.jpg",
        "【转发】法治百科•普法词条|婚姻家庭法"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/XGdBIGOWpTZnYpwwH9Z6CQ",
        "http://bsy-ijj-video.ijianji.cn/MNG8qCZN6rjHnYK8fVnAf7hV.jpg",
        "法治百科•普法词条|承租人优先购买权"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/XGdBIGOWpTZnYpwwH9Z6CQ",
        "http://bsy-ijj-video.ijianji.cn/WMCEEEo4aDivEnuMhq6HodrZ.jpg",
        "法治百科•普法词条|承租人优先购买权"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/fz72NXBec_BmLDlZjuggLQ",
        "http://bsy-ijj-video.ijianji.cn/Mat7BDAzdgTGqCpzmceCgSVv.jpg",
        "法治百科•普法词条|物权请求权"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/pYbYNTzNDCzxGnGjyLSMNw",
        "http://bsy-ijj-video.ijianji.cn/HQXMysrTnJh3DYRdLkHq9pph.jpg",
        "法治百科•普法词条丨网络侵权责任"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/HPrbhiIHQL4eTNcLXMd9jA",
        "http://bsy-ijj-video.ijianji.cn/CEJf6bkDtibeXXeZNeB4qbGT.jpg",
        "最高检发布侵害未成年人案件强制报告追责典型案例"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/NLiLcB5i4-sQenoMxnuhwg",
        "http://bsy-ijj-video.ijianji.cn/GYPCiakYG5iy6PpnABY9f4xB.jpg",
        "危害药品安全！最高法发布5起典型案例→"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/7SIqQlsdyBZjaNzyj3EM2A",
        "http://bsy-ijj-video.ijianji.cn/FbvWCCUdkpUN3Zu2Vzeu7ekR.jpg",
        "普法|三个典型案例剖析常见的婚姻家庭法律问题"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/wLPBhzLcrWMCbFUdp3fB2A",
        "http://bsy-ijj-video.ijianji.cn/KT73AZ4ARHSNCdzBFvDpYWJS.jpg",
        "最高人民法院发布生物多样性司法保护典型案例"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/23shgT4m7pVDrf2HgdMEKQ",
        "http://bsy-ijj-video.ijianji.cn/9YVP9khjgE2gHKNmtsQA27XU.jpg",
        "自然资源部公布12起非法占用农用地违法犯罪典型案例"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/IT4bTEEuU4aXTSsZ5aL24g",
        "http://bsy-ijj-video.ijianji.cn/Xk44mWoVCNZZMgZ5YutRxoFW.jpg",
        "省委政法委通报4起违反防止干预司法“三个规定”典型案例"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/G1jHZFZwMtMxhnoiv9cKGQ",
        "http://bsy-ijj-video.ijianji.cn/P2iJJpPhqkCkDQumhKAsFrpL.jpg",
        "最高人民法院发布非法行医类犯罪典型案例"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/GjOVMhQcupw7kbm2dbIxhA",
        "http://bsy-ijj-video.ijianji.cn/7gSE52ASgV2haSMiAn24H7fK.jpg",
        "最高法发布10个典型案例"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/ilncBdYLfKADBOuqyFstow",
        "http://bsy-ijj-video.ijianji.cn/MQcaSY98fr9PVisuTDawWyqE.jpg",
        "最高法发布12个典型案例"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/x02e-oPBO8Q8P9FjHoEjrw",
        "http://bsy-ijj-video.ijianji.cn/95aEPgCuWLpfTq4MFzozJuQp.jpg",
        "《最高人民法院公报》2023年典型案例裁判摘要"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/AHC_-J1a1OUSyfip6aTmpA",
        "http://bsy-ijj-video.ijianji.cn/a5eWqDoUWL6nWAQvgWeK2ay4.jpg",
        "【新法速递】2023年8月新法新规分享"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/5ciSKGOdKBKkZDsvZlw1Ig",
        "http://bsy-ijj-video.ijianji.cn/9NjXnCx3ABAsPwkxcmFKPDp9.jpg",
        "瀛航•新法速递┃最高法发布涉彩礼纠纷典型案例，推进移风易俗！（附答记者问）"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/d0BVgNc2kSDnX8lnengGeA",
        "http://bsy-ijj-video.ijianji.cn/6t3EiSVammjECNtwEkBbwZgo.jpg",
        "【新法速递】2023年11月起，这些新规开始实施"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/BqrRcZD_5wU433yN3l26pw",
        "http://bsy-ijj-video.ijianji.cn/FK5UkNTaRBUJH4vUdu9KxBLN.png",
        "新法速递 | 2023年12月新法盘点"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/TVACxp5Q3zOgGsIpTelLqw",
        "http://bsy-ijj-video.ijianji.cn/GPp5Ax5AJZi3mDbrsJtNkEWJ.jpg",
        "【新法速递】明年1月1日起施行！我国民事诉讼法完成修改，新旧对照表来啦"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/Ueo6RdUsIYR0jAo1AgjZIQ",
        "http://bsy-ijj-video.ijianji.cn/cQFNPJZJFR25pYFy62uoaDnr.jpg",
        "【新法速递】2023年8月起，这些新法新规将影响你我生活"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/QO6-h6LUqt6m2Vmqxtjt1Q",
        "http://bsy-ijj-video.ijianji.cn/T5qSBShKLMdpfzJcZ6hC8nd4.jpg",
        "买卖合同纠纷指导案例、公报案例案例要旨选编"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/C47sOVOJiQH6kfKqg2XNKg",
        "http://bsy-ijj-video.ijianji.cn/aJLm56fGETMtt2zmb9yhx4c4.jpg",
        "中华人民共和国专利法实施细则"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/vwTFKxJWZiaRb_gRZRSR_g",
        "http://bsy-ijj-video.ijianji.cn/9KCVtkofo7dPLnAUBAcKSHLJ.jpg",
        "法制快讯 || 建设工程合同纠纷疑难业务指引"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/65relwWwB8qX3WPZ5MkvXw",
        "http://bsy-ijj-video.ijianji.cn/btppRtiVHACw4PPAxaigF2R4.jpg",
        "法治快讯丨13908亿斤！"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/Kncamlr8pp3TuW5lyrEJhQ",
        "http://bsy-ijj-video.ijianji.cn/YxHwYQWrt5cbwwnC6fPV5Mtg.jpg",
        "【每周法治资讯】妇女权益保护法"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/bkTUzbrzz29T6YWZMDvr9A",
        "http://bsy-ijj-video.ijianji.cn/V8nWC2n6MGrYcaX2nobQcb2F.jpg",
        "【法治要闻】一周法治要闻"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/VotrhhmmbwenmsGjmM1cnA",
        "http://bsy-ijj-video.ijianji.cn/LCgjnrQAdHMWX3WkrQE4bBas.jpg",
        "法治资讯 | 全国重要刑事资讯简报（第2期）"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/lSUTtfIfHW1R26jx6Dm-Pg",
        "http://bsy-ijj-video.ijianji.cn/F6VJd9Yygj3EzXLj3RVAPy9A.jpg",
        "法治资讯 | 最高检：事关检察职能与民营经济发展壮大的《意见》+典型案例+答记者问"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/JSOFImt0TGd2wvQ_RVW0_Q",
        "http://bsy-ijj-video.ijianji.cn/cn3PypiuwbhmSSHqHpNyfAVh.jpg",
        "2023年度法治人物｜资讯"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/MPanbumUZ6adzmaMXq8QTg",
        "http://bsy-ijj-video.ijianji.cn/EVNdqF4dB3RTAZUDvQSWRNfs.jpg",
        "法治快讯 | 《未成年人网络保护条例》自2024年1月1日起施行"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/dia0JwCcMY7Yb2faedCh2Q",
        "http://bsy-ijj-video.ijianji.cn/XUjJFbWALKJWUR5vLHQoP4Dx.jpg",
        "【普法课堂】为您普及10条法律小知识！"
    ),
    ZiXun(
        "https://mp.weixin.qq.com/s/_jLzajysAYun7W1cq-C1YA",
        "http://bsy-ijj-video.ijianji.cn/RwtjcW4eGn9b9zQtfqGrRhpE.jpg",
        "【普法宣传】这些法律常识你需要知道！"
    )

)
