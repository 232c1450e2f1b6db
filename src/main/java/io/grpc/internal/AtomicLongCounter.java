/*
 * Wraps one object whose runtime type depends on the constructor used, and serves several
 * unrelated interfaces through it, with each method casting the shared field to the type it needs.
 * The no-argument constructor creates an AtomicLong that add$2 increments. onComplete passes a
 * finished Task's outcome on to a zzfvi. The long version of zza scales its argument by two fields
 * of a zzzw and hands the result to zzen.zzr. The array version of zza recomputes many int fields
 * of a zzaoy in place with AND, OR, XOR and NOT, and feeds several fields it read back into the
 * values it writes, so each call depends on what the previous call left behind.
 */
package io.grpc.internal;

import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoy;
import com.google.android.gms.internal.ads.zzen;
import com.google.android.gms.internal.ads.zzfvi;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzzw;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongCounter implements zzys, zzanz, OnCompleteListener, LongCounter
{
	/**
	 * Holds an AtomicLong, a zzaoy, or whatever object the Object constructor received; a method
	 * whose cast does not match the runtime type throws ClassCastException, so callers must pair
	 * each constructor with the methods that fit it.
	 */
	public final Object counter;
	
	/**
	 * Accepts any object unchecked; the type is only tested at the cast inside whichever method is
	 * called later.
	 */
	public AtomicLongCounter(final Object sha1)
	{
		counter = sha1;
	}
	
	public AtomicLongCounter()
	{
		// The counter starts at zero.
		counter = new AtomicLong();
	}
	
	public AtomicLongCounter(final zzaoy sha1)
	{
		counter = sha1;
	}
	
	/**
	 * getAndAdd(1L) is atomic, so concurrent calls each add exactly one and none is lost.
	 */
	@Override
	public final void add$2()
	{
		((AtomicLong) counter).getAndAdd(1L);
	}
	
	/**
	 * Checks cancellation before success, so a cancelled task goes to cancel(false) and its result
	 * is never read.
	 */
	@Override
	public final void onComplete(final Task task)
	{
		final zzfvi counter$1 = (zzfvi) counter;
		if (task.isCanceled())
			counter$1.cancel(false);
		else if (task.isSuccessful())
			counter$1.zzd(task.getResult());
		else
		{
			final Exception ex = task.getException();
			// A task that is neither cancelled nor successful is expected to carry an exception;
			// if it has none, this throws instead of handing null to zze.
			if (ex == null)
				throw new IllegalStateException();
			counter$1.zze(ex);
		}
	}
	
	@Override
	public final long zza(final long l)
	{
		final zzzw _this = (zzzw) counter;
		// Multiplies before dividing so the division by 1000000 does not drop the fractional part
		// early; for example l = 500000 and zze = 48000 give 24000000000 / 1000000 = 24000, which
		// goes to zzr with 0 and zzj - 1. A product above Long.MAX_VALUE would wrap.
		return zzen.zzr(l * _this.zze / 1000000L, 0L, -1L + _this.zzj);
	}
	
	// One round of the bit-sliced state update; the array arguments are not read.
	@Override
	public final void zza(final byte[] array, final byte[] array2)
	{
		// Fails with ClassCastException unless the object came from the zzaoy constructor.
		final zzaoy S = (zzaoy) counter;
		// The x locals snapshot fields before any are written; some, such as zzao and zzbJ, are
		// overwritten further down, so later expressions using x2 or x3 still see the values from
		// the start of the call.
		int x1 = S.zzA;
		int x2 = S.zzao;
		int x3 = S.zzbJ;
		int x4 = S.zzQ;
		int x5 = S.zzbu;
		// Complements such as t0 and t1 are computed once and reused as AND masks, so x & t0 keeps
		// only the bits where zzbu is clear.
		int t0 = ~x5;
		int x6 = S.zze;
		int t1 = ~x6;
		int t2 = x1 & t1;
		int x7 = S.zzY;
		int t3 = x7 ^ t2 ^ S.zzbO ^ (x1 & x2 ^ x3 | x4) & t0;
		int t4 = ~S.zzcz & x1 ^ S.zzcC ^ S.zzbI ^ S.zzcs;
		int t5 = x2 ^ t2 ^ S.zzaW ^ S.zzbS;
		int t6 = ~x7 & x1 ^ S.zzS ^ S.zzam;
		int t7 = x3 & x1 ^ S.zzcy;
		int x8 = S.zzcm;
		int t8 = S.zzat ^ x4 & t7;
		int t9 = t7 ^ x8 ^ (x4 & ~(S.zzcE ^ x1) ^ S.zzbx | x5);
		int t10 = S.zzbs ^ S.zzby ^ S.zzaX ^ S.zzaE ^ S.zzf;
		int x9 = S.zzv;
		int t11 = x9 | t10;
		int x10 = S.zzL;
		int t12 = x10 | t11;
		int t13 = ~x10;
		int t14 = t10 ^ t11 & t13;
		int t15 = t10 & x9;
		int t16 = x10 | t15;
		int t17 = t11 & ~x9 ^ t16;
		int t18 = S.zzcj ^ t17;
		int t19 = t15 ^ t16;
		int t20 = t15 & t13;
		int x11 = S.zzD;
		int t21 = x11 & t16;
		int t22 = x11 & ~(t15 ^ t20);
		int x12 = S.zzbY;
		int t23 = ~t10;
		int t24 = x12 & t23;
		int x13 = S.zzX;
		int x14 = S.zzbr;
		int x15 = S.zzH;
		int t25 = x15 & ~t24;
		int t26 = ~x14;
		int t27 = (t24 ^ t25) & t26;
		int t28 = t10 | t24;
		int t29 = t28 & t26;
		int t30 = t10 ^ t25 ^ (t24 ^ x13 | x14);
		// XORs zzC with t28 in place; zzC is read nowhere else here, so this write only affects
		// the next call.
		S.zzC = t28 ^ S.zzC;
		int t31 = t24 ^ x15 & t28;
		int t32 = t31 & t26;
		int t33 = x15 & t23;
		int x16 = S.zzZ;
		int t34 = x16 | t28 ^ x15 ^ (x14 | t33);
		int t35 = t10 ^ x9;
		int t36 = t35 & t13;
		int t37 = x11 & ~t35;
		int x17 = S.zzaG;
		int t38 = x11 & ~(x9 ^ t36);
		int t39 = t18 ^ x17 & (t10 ^ t38);
		int t40 = t10 ^ t36 ^ x11 & ~(t35 ^ t12) ^ (t17 ^ t37) & x17;
		int t41 = t40 & x14;
		int t42 = t35 ^ t20;
		int t43 = t42 ^ t22 ^ x17 & ~(t14 ^ t37);
		// t44 mixes in the old zzbe before it is replaced at the next line; later terms such as
		// t45 and t229 use this new value.
		int t44 = t39 ^ (x14 | t43) ^ S.zzbe;
		S.zzbe = t44;
		int x18 = S.zzaP;
		int t45 = x18 ^ t44;
		int t46 = t39 ^ x14 & t43 ^ S.zzci;
		S.zzci = t46;
		int x19 = S.zzbp;
		// The chained assignment stores the new zzP and keeps it in t47, which many of the t199 to
		// t258 terms reuse.
		int t47 = S.zzP = S.zzbB ^ x19 & t46 ^ S.zzP;
		int x20 = S.zzM;
		S.zzbp = t46 ^ x20;
		int t48 = S.zzbB = x20 & t46;
		// zzaG is replaced here, but x17 already holds its old value, and every earlier use of x17
		// relies on that.
		int t49 = S.zzaG = ~S.zzg & t46 ^ S.zzcr ^ x17;
		int t50 = ~t46;
		// zzg and zzcr both receive x20 with the bits of t46 cleared; both old values were
		// consumed on the line before, so these two lines cannot swap order.
		S.zzcr = S.zzg = x20 & t50;
		int x21 = S.zzag;
		int x22 = S.zzcq;
		int t51 = ~x21 & t46 ^ x22 ^ S.zzF;
		S.zzF = t51;
		S.zzag = t48;
		int t52 = S.zzaF = S.zzaF & t50 ^ x22 ^ x12;
		int t53 = t42 ^ t21 ^ ~(t19 ^ t38) & x17;
		int t54 = (x14 | t40) ^ t53 ^ S.zzI;
		S.zzI = t54;
		int t55 = S.zzcf = t5 & t54 ^ S.zzaq ^ S.zzcf;
		int t56 = t9 ^ t54 & t4 ^ S.zzh;
		S.zzh = t56;
		int t57 = S.zzaw ^ ~t6 & t54 ^ S.zzV;
		S.zzV = t57;
		int t58 = t57 & t51;
		int t59 = ~t8 & t54 ^ t3 ^ x9;
		// zzv gets a new value; terms computed earlier through x9 still use the old one.
		S.zzv = t59;
		int t60 = t53 ^ t41 ^ S.zzbT;
		S.zzbT = t60;
		int x23 = S.zzbk;
		int x24 = S.zzcp;
		int x25 = S.zzai;
		int t61 = t49 | t59;
		int x26 = S.zzaT;
		int x27 = S.zzc;
		int t62 = ~x27;
		int x28 = S.zzaD;
		int x29 = S.zzct;
		int x30 = S.zzbM;
		int x31 = S.zzt;
		int x32 = S.zzaQ;
		int x33 = S.zzae;
		int t63 = x23 & t60 ^ x24 ^ (x25 & t60 ^ x26) & t62;
		int x34 = S.zzO;
		int t64 = (x24 | t60) ^ x28;
		int t65 = (x29 ^ ~x28 & t60 | x27) ^ t64;
		int t66 = (~x32 & t60 ^ x30) & x27 ^ t64;
		int t67 = (~x30 & t60 ^ x31 | x27) ^ (S.zzaY ^ t60);
		int t68 = x33 & t60 ^ x34 ^ (S.zzcl & t60 ^ x26 | x27);
		int t69 = ~x26 & t60 ^ S.zzaR ^ (~t60 & x31 | x27);
		int t70 = x31 ^ t60 ^ (~S.zzy & t60 ^ S.zzau) & t62;
		int x35 = S.zzbG;
		int x36 = S.zzcc;
		int x37 = S.zzcB;
		int t71 = (t60 & ~x35 ^ x36 | x27) ^ (S.zzcD ^ x37 & t60);
		int t72 = x12 | t10;
		int t73 = x15 & ~t72;
		int t74 = t72 ^ t73;
		int t75 = x12 & t10;
		int t76 = t24 ^ t73;
		int t77 = t10 & ~x12;
		S.zzaR = t77;
		int t78 = ~t77;
		int t79 = x16 | t33 ^ x14 & ~(t77 ^ x15 & t78);
		int t80 = t10 & t78;
		int t81 = t30 ^ (x16 | (t24 ^ t33) & t26 ^ t77);
		S.zzcv = t80 ^ S.zzaN ^ t34;
		int t82 = x15 & t77 ^ t77;
		S.zzao = x16 | t82 ^ t29;
		int t83 = ~x16;
		int t84 = x12 ^ t10;
		int x38 = S.zzbt;
		int t85 = t31 ^ (x14 | t82) ^ (x16 | t80 ^ t82 & x14)
				^ ~(((x14 | t80) ^ t82) & t83 ^ (t74 ^ (t84 ^ t25) & t26)) & x38 ^ S.zzbF;
		S.zzbF = t85;
		int t86 = x1 & t85;
		int t87 = ~t54;
		int x39 = S.zzbb;
		int t88 = x39 | t86 & t87;
		int x40 = S.zzk;
		int t89 = x40 ^ t85;
		int t90 = t89 ^ x1;
		int t91 = ~t85;
		int t92 = x40 & t91;
		int t93 = x1 & t92;
		int t94 = x40 ^ t93;
		int t95 = t54 & ~t93;
		int t96 = x40 ^ t95;
		int t97 = ~x39;
		int t98 = t89 ^ t95 ^ (x1 ^ t54 & t93) & t97;
		int t99 = t85 ^ x1 & ~t92;
		int t100 = x1 & t91;
		int t101 = (t85 ^ t100) & t87;
		int t102 = x39 | x1 ^ t101;
		// t103 becomes the new zzL, while the earlier terms built from x10 used the old zzL.
		int t103 = ~t67 & t85 ^ t66 ^ x10;
		S.zzL = t103;
		int t104 = t56 & t103;
		int t105 = t103 & ~t104;
		int t106 = ~t56;
		int t107 = t56 ^ t103;
		int t108 = S.zzaX = t103 & t106;
		int t109 = t56 | t103;
		S.zzat = t109;
		int t110 = ~t103;
		int t111 = t109 & t110;
		int t112 = t56 & t110;
		int t113 = t65 ^ ~t68 & t85 ^ S.zzaL;
		S.zzaL = t113;
		int t114 = x40 | t85;
		// The compound XOR updates zzap and keeps the result in t115, which masks many of the
		// later writes.
		int t115 = S.zzap ^= t71 ^ t85 & ~t63;
		int t116 = ~t100 & t54;
		int t117 = S.zzbE ^= t114 ^ x1 ^ t54 & (t92 ^ x1 & (t85 & x40)) ^ (x39 | x40 ^ (t94 | t54))
				^ ~(t94 ^ (t114 ^ x1 & t89 | t54) ^ ((t89 ^ t86 | t54) ^ x40) & t97) & x27;
		int t118 = t69 ^ ~t70 & t85 ^ S.zzp;
		S.zzp = t118;
		int t119 = ~x40 & t85;
		int t120 = ~t119;
		int t121 = ~(t96 ^ (~(t85 & t120) & t54 | x39)) & x27;
		int t122 = t98 ^ ((t92 ^ x1 & ~t114) & t87 ^ (x39 | t119 ^ t101)) & x27 ^ S.zzN;
		S.zzN = t122;
		int t123 = t122 & t51;
		int t124 = t57 & t123;
		int t125 = ~t122;
		int t126 = t57 & t125;
		// The inner assignment sets zzbG to t122 & t56, and zzaD then gets t56 with those bits
		// removed, which equals t56 & ~t122; for t56 = 1100 and t122 = 1010 in binary, zzbG = 1000
		// and zzaD = 0100.
		S.zzaD = ~(S.zzbG = t122 & t56) & t56;
		int t127 = t122 ^ t58;
		S.zzcp = t122 & t106;
		int t128 = t51 ^ t122;
		int t129 = t57 & ~t128;
		int t130 = t122 ^ t113 & (t51 ^ t129);
		int t131 = ~t113;
		int t132 = (t123 ^ t129) & t131;
		int t133 = t57 & t128;
		S.zzcu = t122 & t118;
		int t134 = t51 | t122;
		int t135 = t134 ^ t126;
		int t136 = t133 ^ (t135 | t113);
		int t137 = t135 ^ t113 & ~(t122 ^ t124);
		int t138 = t57 & ~t134 ^ t123;
		int t139 = t138 & t113;
		int t140 = (t128 ^ t58) & t131 ^ t138;
		S.zzb = t56 & t125;
		int t141 = t51 & t125;
		int t142 = t141 ^ t133 ^ (t51 ^ t126 | t113);
		int t143 = t141 | t113;
		int t144 = t57 & ~t141;
		int t145 = (t141 ^ t58) & t131;
		int t146 = t127 ^ t145;
		int t147 = t51 ^ t145;
		int t148 = t141 | t122;
		int t149 = t57 & t148;
		int t150 = t133 ^ t113 & (t148 ^ t129);
		int t151 = t127 ^ (t148 ^ t149) & t131;
		// Evaluated from the inside out: zzcE = t122 | t56, then zzaW = zzcE & ~t56 (the bits of
		// t122 that are not in t56), then zzbj = t118 | zzaW.
		S.zzbj = t118 | (S.zzaW = (S.zzcE = t122 | t56) & t106);
		int t152 = ~t51 & t122;
		int t153 = t152 ^ t124;
		int t154 = t139 ^ t153;
		int t155 = t153 & t131 ^ t122;
		int t156 = t152 ^ t144 ^ t143;
		int t157 = t128 ^ t57 & t152 ^ t149 & t131;
		int t158 = (t152 ^ t58) & t131;
		int t159 = t152 ^ t158;
		int t160 = t57 ^ t158;
		S.zzbZ = t122 ^ t56;
		int t161 = S.zzae = t121 ^ ((t116 ^ x1 & t119) & t97 ^ (t90 ^ t54 & t120)) ^ x15;
		int t162 = t114 ^ x1 & t120;
		int t163 = ~(t99 ^ ~t162 & t54 ^ t102) & x27 ^ (t94 ^ t54 & t162 ^ t88) ^ S.zzT;
		S.zzT = t163;
		int t164 = t56 & t163;
		int t165 = t84 ^ t73 ^ t32;
		int t166 = x15 & ~t84;
		int t167 = t84 ^ t33 ^ t27 ^ t79 ^ x38 & ~(t76 ^ (x12 ^ t166) & t83) ^ S.zzu;
		S.zzu = t167;
		int t168 = (x6 | t167) & t1;
		int x41 = S.zzK;
		int t169 = x41 | t168;
		int t170 = ~x41;
		int t171 = ~t111 & t163;
		int x42 = S.zzbK;
		int t172 = t167 & x6;
		int t173 = x6 & ~t172;
		int t174 = t172 ^ (x41 | t173);
		int t175 = t167 & t1;
		int t176 = t175 & t170;
		int t177 = t173 ^ t176;
		int t178 = t177 ^ x42 & ~t176;
		int t179 = t167 ^ x6;
		int t180 = t179 ^ t169 ^ x42 & t167;
		int t181 = x42 & t179;
		int x43 = S.zzm;
		int t182 = x41 | t179;
		int t183 = t167 ^ t182 ^ ~(x6 & ~t167 & t170 ^ t168) & x42 ^ (x6 ^ t169 ^ t181) & x43;
		int t184 = t183 & t0;
		int t185 = x42 & ~(x6 ^ t182);
		int t186 = t177 ^ x42 & ~(t175 ^ t169) ^ x43 & (t169 ^ t185);
		int t187 = S.zzal ^ (t186 ^ x5 & ~t183);
		S.zzal = t187;
		// t188 through t195 each combine two earlier terms, selected bit by bit by t187, and feed
		// the zzbu, zzam, zzaI and zzk writes that depend on t287.
		int t188 = t159 & t187 ^ t155;
		int t189 = t156 ^ t187 & t137;
		int t190 = t151 ^ ~t146 & t187;
		int t191 = t157 ^ ~t147 & t187;
		int t192 = t140 ^ ~t132 & t187;
		int t193 = t150 ^ t187 & t136;
		int t194 = t142 ^ ~t154 & t187;
		int t195 = t130 ^ t187 & t160;
		// Updates zzab in place by XOR, so its new value depends on the value left by the previous
		// call.
		int t196 = S.zzab ^= t186 ^ t184;
		int t197 = t180 ^ ~(x6 ^ t185) & x43;
		int t198 = t178 ^ x43 & (t174 ^ t181);
		int t199 = t197 ^ x5 & ~t198 ^ S.zzl;
		S.zzl = t199;
		int t200 = ~t47;
		int t201 = t199 & t200;
		int t202 = t47 ^ t201;
		int t203 = t199 & t47;
		int t204 = ~t117;
		int t205 = (t47 ^ t203) & t204;
		int t206 = t203 ^ t205;
		int t207 = t198 & t0 ^ t197 ^ x38;
		S.zzaT = t207;
		int t208 = ~t52;
		int t209 = t207 & t208;
		int t210 = t209 | t52;
		int t211 = t207 | t52;
		int t212 = t115 | t211;
		int t213 = t207 ^ t52;
		int t214 = t52 & t207;
		int t215 = ~t207;
		int t216 = t52 & t215;
		S.zzcj = t216 ^ t212;
		int t217 = ~t216;
		int t218 = t52 & t217;
		int t219 = t81 ^ x38 & (t165 ^ (t75 ^ x15 & t84 ^ S.zzbv) & t83) ^ S.zzbC;
		S.zzbC = t219;
		int x44 = S.zza;
		int t220 = x41 | t219;
		int x45 = S.zzW;
		int x46 = S.zzbL;
		int x47 = S.zzE;
		int x48 = S.zzba;
		int t221 = ~t219;
		int x49 = S.zzcF;
		int t222 = x47 | x49 ^ x48 & t221;
		int x50 = S.zzca;
		int t223 = S.zzd ^ ~x50 & t219 ^ (~x45 & t219 ^ x46 | x47);
		int x51 = S.zzo;
		int t224 = x44 ^ t219 ^ (S.zzs ^ t219 & x51 | x47);
		int t225 = x45 ^ ~x46 & t219 | x47;
		int t226 = t219 & x48 ^ x48;
		int t227 = ~x47;
		int t228 = t219 & ~x18;
		int t229 = t44 & t228;
		int t230 = ~x49;
		int t231 = (t228 ^ t44) & x41 & t230;
		int t232 = t228 & x41;
		// t233 includes the previous zzbi, which is then replaced with the result.
		int t233 = ~S.zzcg & t219 ^ S.zzbH ^ S.zzr ^ (t226 ^ t226 & t227 | x20) ^ S.zzbi;
		S.zzbi = t233;
		int t234 = t47 ^ t233;
		int t235 = t234 ^ t199 | t117;
		int t236 = t199 & ~t234;
		int t237 = t233 & t200;
		int t238 = t202 ^ t117 & (t237 ^ t201);
		int t239 = ~t237;
		int t240 = t199 & t237 & t204;
		int t241 = t199 ^ t237 & t204;
		int t242 = t237 ^ t199;
		int t243 = t202 ^ (t242 | t117);
		int t244 = t234 ^ t199 & t239;
		int t245 = t244 ^ t117;
		int t246 = t47 & ~t233;
		int t247 = t246 ^ t236 ^ t205;
		int t248 = t233 | t246;
		int t249 = t199 & t248;
		int t250 = t242 ^ t117 & t248;
		int t251 = t237 ^ t249 ^ t117;
		int t252 = t237 ^ t199 & t246 ^ (t233 ^ t249 | t117);
		int t253 = t199 & t233;
		int t254 = t253 ^ (t237 ^ t199 & ~(t233 & t239) | t117);
		int t255 = t47 & t233;
		int t256 = t255 ^ t253 ^ (t234 ^ t236 | t117);
		int t257 = t255 ^ t199 ^ (t244 | t117);
		int t258 = t246 ^ t249 ^ (t248 ^ t199 & ~(t233 | t47)) & t204;
		int t259 = (~S.zzaS & t219 ^ S.zzaU) & t227;
		int t260 = x18 ^ t219;
		int t261 = x49 | t260 ^ t232;
		int t262 = t44 & t219;
		int t263 = x18 & t219;
		int t264 = x41 | t263 ^ t262;
		int t265 = ~t263;
		int t266 = t44 & t265;
		int t267 = t44 & t263;
		int t268 = (t228 ^ t267) & t170;
		int t269 = t44 & ~(t219 & t265);
		// zzbn is folded into its own new value in the same way as zzbi.
		int t270 = S.zzbn
				^ (t260 ^ (x41 | t267) ^ (t263 ^ t266) & t230 ^ (x42 | t219 ^ t266 ^ (t228 ^ t266) & t170 ^ t231));
		S.zzbn = t270;
		int t271 = t115 | t216 ^ t270 & t210;
		int t272 = t217 & t270;
		int t273 = t216 ^ t272;
		S.zzbU = t272;
		int t274 = t270 & t216;
		int t275 = t270 & t207;
		int t276 = t213 ^ t275;
		int t277 = t115 | t276;
		S.zzby = t270 & t213 ^ t212;
		S.zzan = t270 & t209;
		int t278 = ~t115;
		S.zzbN = t52 ^ t274 ^ t275 & t278;
		S.zzX = t273 ^ (t115 | t209 ^ t270);
		S.zzd = t278 & (t216 ^ t274);
		S.zzai = t115 & ~t270;
		int t279 = t270 & t215;
		int t280 = t52 ^ t279;
		S.zzaM = t276 ^ t280 & t115;
		S.zzbw = t280 ^ t277;
		S.zzbQ = t211 ^ t270 & t214 ^ t277;
		S.zzcm = (t115 | t274 ^ t207) ^ (t270 & t208 ^ t207);
		S.zzo = x51 ^ (t245 ^ ~t240 & t270 ^ t55 & (t241 ^ ~t235 & t270));
		S.zzr = t211 ^ t279 ^ (t115 | t218 ^ ~t213 & t270);
		S.zzi = t207 ^ t275 ^ (t115 | t273);
		S.zzbb = t257 ^ t270 & t254 ^ (t238 ^ ~t256 & t270) & t55 ^ x39;
		// zzS and zzce are written as exact bitwise complements of each other, and so are zzbs and
		// zzcl on the next line.
		S.zzce = ~(S.zzS = ~t252 & t270 ^ t258 ^ t55 & ~(t206 ^ t270 & t247) ^ S.zzay);
		S.zzcl = ~(S.zzbs = (t251 | t270) ^ t258 ^ t55 & ~(t250 ^ ~t243 & t270) ^ x41);
		S.zzaa = t213 ^ t270 ^ t271;
		int x52 = S.zzbR;
		int t281 = t44 & t221;
		int t282 = t281 & t170;
		int x53 = S.zzB;
		int t283 = (x20 | x49 ^ x52 & t219 ^ t225) ^ (~x44 & t219 ^ x53 ^ t222) ^ x16;
		S.zzZ = t283;
		int t284 = ~t161;
		int t285 = t283 & t284;
		int t286 = (x48 ^ ~S.zzav & t219) & t227;
		int t287 = t223 ^ (~S.zzbA & t219 ^ S.zzaf ^ t259) & ~x20 ^ S.zzad;
		S.zzad = t287;
		// Each of these three lines stores a value and its complement in two fields at once: zzbu
		// and zzcs, zzam and zzaE, zzaI and zzcw.
		S.zzcs = ~(S.zzbu = t194 ^ ~t191 & t287 ^ x5);
		S.zzaE = ~(S.zzam = t192 ^ t287 & t195 ^ x49);
		S.zzcw = ~(S.zzaI = t193 ^ ~t188 & t287 ^ S.zzaI);
		S.zzk = t189 ^ t287 & t190 ^ x40;
		int t288 = S.zzaH = t219 ^ t44 ^ t264;
		int t289 = x18 | t219;
		int t290 = t44 & ~t289;
		int t291 = t45 ^ (x18 ^ t290) & t170 ^ t261;
		int t292 = (x18 ^ (t228 ^ t290) & x41 ^ (x49 | x18 ^ (t219 ^ t262) & t170) | x42)
				^ (t263 ^ t290 ^ (x41 | t289 ^ t44 & t289) ^ (t289 ^ t229) & t230) ^ t10;
		S.zzf = t292;
		int t293 = ~t49;
		int t294 = t292 & t293;
		int t295 = t284 & t292;
		S.zzs = t295;
		int t296 = t283 & ~(t292 & ~t295);
		S.zzck = t295 ^ t285;
		S.zzW = t295 ^ t283;
		int t297 = t283 & t295;
		int t298 = t59 ^ t294;
		int t299 = ~t59;
		int t300 = t292 & t299;
		int t301 = t292 ^ t59;
		int t302 = t49 | t301;
		int t303 = t301 & t293;
		int t304 = t283 & t292;
		S.zza = t304;
		int t305 = ~t292;
		int t306 = t283 & t305;
		// zzbY's old value survives in x12 for the terms computed earlier.
		int t307 = S.zzbY = t301 ^ (t49 | t292);
		int t308 = t59 | t292;
		int t309 = t308 & t299;
		int t310 = S.zzau = t49 | t309;
		int t311 = t309 ^ (t49 | t308);
		int t312 = t161 | t292;
		S.zzch = t312 ^ t283;
		int t313 = ~t312 & t283;
		S.zzcz = t161 ^ t313;
		S.zzcB = t313;
		S.zzbL = ~(t312 ^ t285) & t207;
		S.zzt = t295 ^ t306;
		int t314 = t292 & t59;
		int t315 = t59 & ~t314;
		int t316 = t315 ^ t302;
		int t317 = t315 ^ t303;
		int t318 = t315 ^ (t49 | t315);
		int t319 = S.zzbJ = t314 ^ t61;
		int t320 = t161 & t305;
		S.zzbk = t320;
		int t321 = t283 & ~t320;
		S.zzcg = t320 ^ t296;
		S.zzaS = t320 ^ t304;
		S.zzbM = t320 ^ t297;
		int t322 = t320 | t292;
		S.zzcy = t297 ^ t322;
		S.zzbO = t207 & (t322 ^ t321);
		S.zzbv = t320 ^ t321;
		S.zzas = t295 ^ t283 & t320;
		S.zzbI = t320 ^ t306;
		S.zzcb = t320 ^ t283;
		S.zzaK = t161 ^ t304;
		int t323 = t161 ^ t292;
		S.zzR = t161 ^ t283 & t323;
		S.zzaO = t283 ^ t323;
		S.zzcx = t323 ^ t306;
		int t324 = t59 & t305;
		int t325 = t324 ^ t294;
		int t326 = t292 ^ t49;
		int t327 = t289 & t221;
		S.zzaV = t327;
		int t328 = ~x42;
		int t329 = (t281 ^ t219 ^ t268 ^ (t269 ^ (x41 | t327)) & t230) & t328 ^ t291 ^ S.zzbl;
		S.zzbl = t329;
		int t330 = t113 & ~t329;
		S.zzK = t330;
		S.zzcc = t113 ^ t329;
		int t331 = S.zzbX = t329 | t113;
		S.zzbD = t330;
		S.zzbo = t331;
		S.zzbf = t330;
		S.zzJ = t117 & ~((t113 ^ t330) & t233);
		int t332 = t224 ^ (x53 ^ ~S.zzaA & t219 ^ t286 | x20) ^ x11;
		S.zzD = t332;
		int t333 = ~t332;
		int t334 = t109 & t333;
		int t335 = t112 & t333;
		int t336 = t112 ^ t335;
		S.zzca = t336;
		int t337 = ~t163;
		int t338 = t103 & (t300 & t332 ^ t318);
		int t339 = t163 & ~(t56 ^ (t332 | t109));
		// Several chained assignments from here on store an intermediate term in one field while
		// it also takes part in the value stored in another.
		int t340 = S.zzbH = t108 & t333;
		int t341 = t103 ^ (t332 | t103);
		S.zzbS = t341 ^ t336 & t337 ^ t196 & ~(t341 ^ t164);
		int t342 = t163 & ~(t332 | t56);
		S.zzbg = (S.zzn = t340 ^ t342) ^ t196 & (t108 ^ t342);
		S.zzaA = t196 & ~(t103 ^ t342) ^ ((S.zzaq = t109 ^ (t332 | t105)) ^ t171);
		int t343 = t107 ^ t332;
		S.zzbx = t343;
		int t344 = t104 & t333;
		int t345 = t112 ^ t344;
		S.zzaU = t345;
		int t346 = S.zzav = t345 ^ (t163 | t103 ^ t334);
		int t347 = S.zzbh = t326 ^ t332 & t298;
		S.zzaY = (S.zzar = t163 | t332) ^ t196 & (t345 ^ t164);
		S.zzaf = t347 ^ t103 & ((t332 | t302) ^ t324);
		S.zzaJ = t103 & ~(t310 ^ t324 & t332) ^ (t311 ^ ~t303 & t332);
		S.zzcC = (S.zzbR = t307 ^ t332 & t325) ^ t103 & ~(t318 ^ t316 & t333);
		S.zzcA = t319 ^ ~t317 & t332 ^ t338;
		S.zzbA = (S.zzba = (t108 ^ t334) & t337 ^ t343) ^ t196 & ~((t107 ^ t335) & t337 ^ t336);
		S.zzB = t341 & t337 ^ t343 ^ t196 & ~((S.zzct = t109 ^ (t332 | t107)) ^ t339);
		S.zzbV = t196 & ((t56 ^ t56 & t333) & t337 ^ t332) ^ t346;
		S.zzcq = t163 & ~t344 ^ t343 ^ t196 & ~(t335 & t163);
		int t348 = t44 & (x18 & t221);
		S.zzaQ = t348;
		// zzcD and zzaw are assigned inside this expression, and their XOR is folded into the old
		// zzx.
		S.zzx = (S.zzcD = (t327 ^ (x49 | t348 ^ t220)) & t328
				^ (S.zzaw = t288 ^ (x49 | t348 ^ t282))) ^ S.zzx;
		S.zzaN = t166;
	}
}
