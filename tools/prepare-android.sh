#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AAR dependencies onto the class path,
# makes the R classes and the resource apk with aapt, and compiles src/main/proto with protoc.
set -euo pipefail
base=$1 target=$2
aapt_bin=$(command -v aapt || true)
[ -n "$aapt_bin" ] || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/generated-sources/proto"

unpack() { # $1 = aar file, $2 = classes dir; prints the unpacked dir
  local aar=$1 dest=$2 dir
  dir="$target/aar/${aar#*/repository/}"; dir=${dir%.aar}
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar" && touch .done)
  fi
  local marker="$dest/.aar-$(echo "${dir#$target/aar/}" | tr '/' '_')"
  if [ ! -f "$marker" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$dest" && unzip -qo "$jar" -x 'META-INF/*')
    done
    touch "$marker"
  fi
  echo "$dir"
}

res_args=() packages=()
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar" "$target/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < <(tr ':' '\n' < "$target/aars-runtime.txt")
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  grep -qxF "$aar" <(tr ':' '\n' < "$target/aars-runtime.txt") || unpack "$aar" "$target/test-classes" >/dev/null
done < <(tr ':' '\n' < "$target/aars-test.txt")

packages+=(com.belrevel.common_base com.belrevel.surelive.libagora)
extra=$(printf '%s\n' "${packages[@]}" | awk '!seen[$0]++' | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
"$aapt_bin" package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" "${assets[@]}" -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/app-resources.ap_"

protos=$(cd "$base/src/main/proto" 2>/dev/null && find . -name '*.proto' | sort || true)
if [ -n "$protos" ]; then
  chmod +x "$target/protoc/protoc"
  (cd "$base/src/main/proto" && "$target/protoc/protoc" --java_out="$target/generated-sources/proto" $protos)
fi
