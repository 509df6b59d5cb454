/*
 * Lists the MBTI types and the Holland codes as constants and derives every attribute from the
 * constant's letters. A name three letters long marks a Holland code. For those codes, each
 * dimension property reads its letter's position through score, while MBTI constants score 0
 * everywhere. imageRes picks one of five drawables, and description maps each letter through the
 * table of its kind and joins the words with a middle dot.
 */
package com.zalnerex.mbti.heart.global

import com.zalnerex.mbti.heart.R

/**
 * MBTI and Holland result types; names, texts, images and scores all come from the type's letters.
 * Holland scores: the code's first, second and third letters score 30, 20 and 10, the others 0.
 */
enum class TopicType {
    ISTJ, ISFJ, INFJ, INTJ, ISTP, ISFP, INFP, INTP, ESTP, ESFP, ENFP, ENTP, ESTJ, ESFJ, ENFJ, ENTJ,
    RIA, RIS, RIE, RIC, RAI, RSE, RSI, REC, REI, RES, RCI, RCS, RCE, IAS, IAR, ISE, ISC, ISR, ISA, IES, IEC,
    ICR, IRA, IRS, IRE, IRC, CRI, CRS, CRE, CIS, CIR, CSE, CSR, CSI, CSA, CER, CEI, CES, ECI, ECS, ERI, ERS,
    ERC, EIR, EIC, EIS, EAS, EAR, ESC, ESR, ESI, ESA, ASE, ASI, AER, AEI, AES, AIS, AIR, SEC, SER, SEI, SEA,
    SCE, SRI, SRE, SRC, SIA, SIE, SIC, SIR, SAC, SAE;

    val typeName: String get() = name

    private val holland: Boolean get() = name.length == 3

    val realistic: Int get() = score('R')
    val investigative: Int get() = score('I')
    val artistic: Int get() = score('A')
    val social: Int get() = score('S')
    val enterprising: Int get() = score('E')
    val conventional: Int get() = score('C')

    val imageRes: Int
        get() = when {
            holland -> R.drawable.topic_type_holland
            // Example: INTJ has N then T, so it gets the NT image, and INFP gets NF; ISTJ ends in
            // J, so SJ, and ESTP gets SP.
            name[1] == 'N' -> if (name[2] == 'T') R.drawable.topic_type_nt else R.drawable.topic_type_nf
            else -> if (name[3] == 'J') R.drawable.topic_type_sj else R.drawable.topic_type_sp
        }

    fun typeName(): String = typeName

    fun iconRes(): Int = imageRes

    fun description(): String =
        name.map { (if (holland) HOLLAND_WORDS else MBTI_WORDS)[it] }.joinToString("·")

    private fun score(letter: Char): Int {
        // The holland guard makes INTJ's 'I' score 0 rather than 20. For RIA, 'I' sits at index 1
        // and scores 30 - 10 = 20.
        val index = name.indexOf(letter)
        return if (!holland || index < 0) 0 else 30 - 10 * index
    }

    companion object {
        private val MBTI_WORDS = mapOf('I' to "内向", 'E' to "外向", 'S' to "感觉", 'N' to "直觉",
            'T' to "思考", 'F' to "情感", 'J' to "判断", 'P' to "感知")
        private val HOLLAND_WORDS = mapOf('R' to "现实型", 'I' to "研究型", 'A' to "艺术型",
            'S' to "社会型", 'E' to "企业型", 'C' to "传统型")
    }
}
