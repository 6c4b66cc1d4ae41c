#!/bin/bash
# Compiles res/ with the libraries' resources into target/resources.ap_ and writes their R classes.
# The app's own R.java stays as committed: every resource that res/ defines is pinned to the id R.java
# gives it by a public.xml written here (view ids named by @+id are declared as id items first).
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r
mkdir -p $out target/classes
rm -rf target/res && cp -r src/main/res target/res
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res | sort -u | sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|'
  { for f in src/main/res/*/*; do d=${f#src/main/res/}; b=${d#*/}
      [[ ${d%%/*} == values* ]] || echo "${d%%[-/]*} ${b%%.*}"; done
    grep -rhoE '<(string|color|dimen|bool|style|string-array|array|integer-array|item type="id") name="[^"]+"' src/main/res/values \
      | sed -E 's/<(string-array|integer-array)/<array/; s/<item type="id"/<id/; s/<([a-z]+) name="([^"]+)"/\1 \2/'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res | sed 's|@+id/|id |'
  } | sort -u | while read -r type name; do
    id=$(awk -v t="$type" -v n="${name//./_}" '/static final class/ {c=$5} c==t && $5==n {gsub(";", "", $7); print $7}' \
      src/main/java/com/welvodor/dhammapada/R.java)
    [ -n "$id" ] && printf '  <public type="%s" name="%s" id="0x%x"/>\n' "$type" "$name" "$id"
  done
  echo '</resources>'
} > target/res/values/public.xml
res=() pkgs=()
for aar in target/aar/*.aar; do
  lib=${aar%.aar}
  unzip -qo $aar -d $lib
  unzip -qo $lib/classes.jar -d target/classes -x 'META-INF/*'
  [ -d $lib/res ] || continue
  res+=(-S $lib/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $lib/AndroidManifest.xml))
done
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J $out \
  --custom-package ${pkgs[0]} ${extra:+--extra-packages $extra}
