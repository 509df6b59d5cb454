#!/bin/bash
# Runs in deps/target: unpacks each AAR into aar/NAME, its classes into classes/, and rewrites the
# <id name="x"/> values that Debian's aapt1 rejects as <item type="id" name="x"/>.
set -e
mkdir -p classes aar
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  rm -rf "aar/$name"; mkdir -p "aar/$name"
  unzip -q -o "$f" -d "aar/$name"
  [ -f "aar/$name/classes.jar" ] && unzip -q -o "aar/$name/classes.jar" -d classes -x 'META-INF/MANIFEST.MF'
  if [ -d "aar/$name/res" ]; then
    grep -rl '<id name=' "aar/$name/res" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
  fi
done
