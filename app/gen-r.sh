#!/bin/bash
# Makes R.java (the app's, com.sdk.payment's and every AAR package's) and target/resources.ap_ with
# Debian's aapt. The view ids keep the numbers recorded in src/main/ids/R$id.java, and two layouts keep
# the numbers the binding classes inflate, through a generated values file of <public> declarations.
set -e
T=target; RES=$T/generated-res/values; AARS=../deps/target/aar
mkdir -p $RES $T/generated-sources/r
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  sed -nE 's/.*public static final int ([A-Za-z0-9_]+) = ([0-9]+);.*/\1 \2/p' '../src/main/ids/R$id.java' |
    while read -r name num; do
      printf '  <item type="id" name="%s"/>\n  <public type="id" name="%s" id="0x%x"/>\n' "$name" "$name" "$num"
    done
  [ -f ../src/main/res/layout/fragment_mbti_result.xml ] &&
    echo '  <public type="layout" name="fragment_mbti_result" id="0x7f0c003b"/>'
  [ -f ../src/main/res/layout/fragment_profession_result.xml ] &&
    echo '  <public type="layout" name="fragment_profession_result" id="0x7f0c003f"/>'
  echo '</resources>'
} > $RES/ids.xml
S_ARGS=(-S ../src/main/res -S $T/generated-res)
PKGS=com.sdk.payment
for d in $AARS/*/; do
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
mkdir -p ../src/main/res
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${S_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$PKGS"
